/*
 * Binds a layout with no expressions; beyond tagging its root, LayoutOnlyBinding supplies every
 * binding hook.
 */
package app.themes.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class BottombarBinding extends LayoutOnlyBinding {

    public BottombarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
