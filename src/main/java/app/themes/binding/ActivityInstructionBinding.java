/*
 * A binding with no variables; it only forwards the component and root view to LayoutOnlyBinding.
 */
package app.themes.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityInstructionBinding extends LayoutOnlyBinding {

    public ActivityInstructionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
