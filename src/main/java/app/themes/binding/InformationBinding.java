/*
 * Adds two things to LayoutOnlyBinding: the layout's tab bar, which subclasses pass in, and a
 * SharedViewModel slot that only a subclass's setViewModel can fill.
 */
package app.themes.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

import informationui.SharedViewModel;

/**
 * Base for bindings of the information layout: its tabs, and the shared view model as variable.
 */
public abstract class InformationBinding extends LayoutOnlyBinding {

    public final TabLayout tabs;

    /**
     * Stays null until a subclass stores a value; the setVariable inherited from LayoutOnlyBinding
     * still rejects every variable id.
     */
    protected SharedViewModel mViewModel;

    protected InformationBinding(DataBindingComponent bindingComponent, View root, TabLayout tabs) {
        super(bindingComponent, root);
        this.tabs = tabs;
    }

    public abstract void setViewModel(SharedViewModel viewModel);
}
