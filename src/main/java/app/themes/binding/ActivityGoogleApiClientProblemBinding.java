/*
 * Binding without variables; the constructor forwards the binding component and the root view to
 * LayoutOnlyBinding unchanged.
 */
package app.themes.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityGoogleApiClientProblemBinding extends LayoutOnlyBinding {

    public ActivityGoogleApiClientProblemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
