/*
 * Binds the navigation drawer layout and forwards its two variables into the included ad banner
 * binding, which passes them on in turn. Each setter stores its value, marks a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, pushes only the
 * values whose bits call for it, and then runs the banner binding's own pass. Changes observed on
 * the user state object or on the banner binding arrive through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.resources.ids.BR;

import handwrite.HandwriteActivity;
import handwrite.StateToggleView;
import res.Id;
import res.Layout;

public class DrawerNavBindingImpl extends DrawerNavBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings fills three slots: 0 is the root DrawerLayout, 1 is the banner binding
        // included inside slot 0 and 2 is the navigation view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"ad_banner_container"}, new int[] {1}, new int[] {Layout.ad_banner_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Id.nav_view, 2);
    }

    // 0x1: userState, 0x2: included content binding, 0x4: uiState, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    public DrawerNavBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DrawerNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 watches userState and id 1 watches the banner binding. The root
        // in slot 0 becomes the drawerLayout field.
        super(bindingComponent, root, 2
            , (AdBannerBindingBase) bindings[1]
            , (DrawerLayout) bindings[0]
            , (NavigationView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        // Links the banner binding to this one, so its pass runs from this binding's
        // executeBindings.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        // Replaces the all-bits start value with 0x8, so the first pass pushes both variables
        // down.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        // Invalidating the child as well makes the whole chain of included bindings refresh on the
        // next pass.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner binding counts as pending here, since executeBindings runs
        // it.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, and a value of the wrong type for a known id fails at the
        // cast.
        boolean variableSet = true;
        if (BR.userState == variableId) {
            setUserState((StateToggleView) variable);
        }
        else if (BR.uiState == variableId) {
            setUiState((HandwriteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserState(StateToggleView UserState) {
        // Moves the observer at local field 0 to the new user state, so its later whole-object
        // changes mark 0x1.
        updateRegistration(0, UserState);
        this.userState = UserState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userState);
        super.requestRebind();
    }
    @Override
    public void setUiState(HandwriteActivity UiState) {
        // uiState is not registered, so only replacing it triggers a rebind.
        this.uiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserState((StateToggleView) object, fieldId);
            case 1 :
                return onChangeContentBinding((AdBannerBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserState(StateToggleView UserState, int fieldId) {
        // Only a whole-object notification marks the bit; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentBinding(AdBannerBindingBase ContentBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateToggleView userState = this.userState;
        HandwriteActivity uiState = this.uiState;
        // 0xc is 0x4 or 0x8. After setUiState alone the flags are 0x4, and 0x4 & 0xc is 0x4, so
        // the banner binding receives uiState.
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentBinding.setUiState(uiState);
        }
        // 0x9 is 0x1 or 0x8. With flags 0x4 this test is 0, so userState is not pushed again.
        if ((dirtyFlags & 0x9L) != 0) {
            this.contentBinding.setUserState(userState);
        }
        // Always runs the banner binding's pending work, which in turn pushes into the app bar
        // binding.
        executeBindingsOn(contentBinding);
    }
}
