/*
 * Binding for a layout with no variables; it passes the component and root view to
 * LayoutOnlyBinding and adds nothing.
 */
package app.themes.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityDrawOverlaysPermissionBinding extends LayoutOnlyBinding {

    public ActivityDrawOverlaysPermissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
