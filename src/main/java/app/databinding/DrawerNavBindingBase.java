/*
 * Declares what the navigation drawer layout's binding exposes: the included ad banner binding,
 * the drawer layout and the navigation view as final fields. Subclasses implement the setters that
 * store the user and UI state in the protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import handwrite.HandwriteActivity;
import handwrite.StateToggleView;

public abstract class DrawerNavBindingBase extends ViewDataBinding {
    public final AdBannerBindingBase contentBinding;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    protected StateToggleView userState;
    protected HandwriteActivity uiState;

    protected DrawerNavBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AdBannerBindingBase contentBinding, DrawerLayout drawerLayout,
            NavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }

    public abstract void setUserState(StateToggleView userState);

    public abstract void setUiState(HandwriteActivity uiState);

}
