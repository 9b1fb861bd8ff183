/*
 * Binds the ad banner layout and forwards its two variables into the included app bar binding.
 * Each setter stores its value, marks a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock, pushes only the values whose bits call for it into the
 * app bar binding, and runs that binding's pending work. Changes observed on the user state object
 * or on the app bar binding arrive through onFieldChange and mark their own bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.BR;

import handwrite.HandwriteActivity;
import handwrite.StateToggleView;
import res.Id;
import res.Layout;

public class AdBannerBindingImpl extends AdBannerBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings fills four slots: 0 is the root RelativeLayout, 1 is the app bar binding
        // included inside slot 0, 2 is the ad view and 3 is the banner frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"app_bar_main"}, new int[] {1}, new int[] {Layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Id.ad_view, 2);
        sViewsWithIds.put(Id.ad_banner_frame, 3);
    }

    // 0x1: userState, 0x2: included app bar binding, 0x4: uiState, 0x8: invalidate all
    private long mDirtyFlags = -1L;
    private final RelativeLayout mContentLayout;

    public AdBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 watches userState and id 1 watches the app bar binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[3]
            , (View) bindings[2]
            , (AppBarMainBindingBase) bindings[1]
            );
        this.mContentLayout = (RelativeLayout) bindings[0];
        // Clears the tag that the layout used to mark this view for mapBindings.
        this.mContentLayout.setTag(null);
        // Links the app bar binding to this one, so that binding is driven through this binding's
        // executeBindings.
        setContainedBinding(this.appBarBinding);
        setRootTag(root);
        // Replaces the all-bits start value with 0x8 and schedules the first pass, which pushes
        // both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits without loss, because 0x8 is in
                // both masks that executeBindings tests.
                mDirtyFlags = 8L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (appBarBinding.hasPendingBindings()) {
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
        // Moves the observer at local field 0 from the old user state to the new one, so that
        // later changes to it reach onChangeUserState.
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
                return onChangeAppBarBinding((AppBarMainBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserState(StateToggleView UserState, int fieldId) {
        // Only a whole-object notification marks the bit; any other field id returns false and
        // asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarBinding(AppBarMainBindingBase AppBarBinding, int fieldId) {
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
            // Reading and clearing in one locked step means that a setter running during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateToggleView userState = this.userState;
        HandwriteActivity uiState = this.uiState;
        // 0xc is 0x4 or 0x8. After setUserState alone the flags are 0x1, and 0x1 & 0xc is 0, so
        // uiState is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.appBarBinding.setUiState(uiState);
        }
        // 0x9 is 0x1 or 0x8. A change reported only by the app bar binding (0x2) pushes neither
        // value.
        if ((dirtyFlags & 0x9L) != 0) {
            this.appBarBinding.setUserState(userState);
        }
        // Runs the app bar binding's pending bindings in this same pass, whether or not any bit
        // here was set.
        executeBindingsOn(appBarBinding);
    }
}
