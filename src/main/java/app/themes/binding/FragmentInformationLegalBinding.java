/*
 * Binds an expression-free layout; the constructor only passes its arguments on, and
 * LayoutOnlyBinding tags the root and answers all hooks.
 */
package app.themes.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentInformationLegalBinding extends LayoutOnlyBinding {

    public FragmentInformationLegalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
