/*
 * Declares what the main app bar layout's binding exposes: its nested content binding, the
 * coordinator layout and the toolbar as final fields. The user and UI state objects live in
 * protected fields that subclass setters fill. AdBannerBindingImpl pushes both values down through
 * these setters during its executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import handwrite.HandwriteActivity;
import handwrite.StateToggleView;

public abstract class AppBarMainBindingBase extends ViewDataBinding {
    public final RelativeBindingBase contentBinding;
    public final CoordinatorLayout coordinatorLayout;
    public final Toolbar toolbar;
    protected StateToggleView userState;
    protected HandwriteActivity uiState;

    protected AppBarMainBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeBindingBase contentBinding, CoordinatorLayout coordinatorLayout,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    public abstract void setUserState(StateToggleView userState);

    public abstract void setUiState(HandwriteActivity uiState);

}
