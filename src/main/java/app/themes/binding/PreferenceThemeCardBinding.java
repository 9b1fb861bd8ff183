/*
 * Binds an expression-free layout; LayoutOnlyBinding tags its root and answers every binding hook.
 */
package app.themes.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PreferenceThemeCardBinding extends LayoutOnlyBinding {

    public PreferenceThemeCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
