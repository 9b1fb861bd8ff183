package app.themes.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import informationui.SharedViewModel;

/**
 * Base for bindings of the information layout: its tabs, and the shared view model as variable.
 */
public abstract class InformationBinding extends ViewDataBinding {

    public final TabLayout tabs;

    protected SharedViewModel mViewModel;

    protected InformationBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabs) {
        super(bindingComponent, root, localFieldCount);
        this.tabs = tabs;
    }

    public abstract void setViewModel(SharedViewModel viewModel);
}
