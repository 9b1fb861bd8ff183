/*
 * Binds the information screen: the constructor finds the tabs view by id and passes it to
 * InformationBinding. The viewModel variable is stored without registering for changes or
 * requesting a rebind.
 */
package app.themes.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources.ids.BR;
import app.resources.ids.ViewIds;
import informationui.SharedViewModel;

public class ActivityInformationBinding extends InformationBinding {

    public ActivityInformationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(ViewIds.tabs));
    }

    @Override
    public void setViewModel(SharedViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((SharedViewModel) variable);
            return true;
        }
        // Any other id returns false, so this binding does not claim it.
        return false;
    }
}
