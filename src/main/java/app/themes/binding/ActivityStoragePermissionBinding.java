/*
 * Binds a layout that has no expressions: only its root view is tagged, and every binding hook
 * comes from LayoutOnlyBinding.
 */
package app.themes.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityStoragePermissionBinding extends LayoutOnlyBinding {

    public ActivityStoragePermissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
