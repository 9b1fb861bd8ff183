/*
 * Binds the app-bar layout: a CoordinatorLayout root that holds an included content layout and a
 * toolbar. It forwards its two variables, userState and uiState, into the included content
 * binding. Setters and change callbacks set bits in mDirtyFlags under the object's lock and then
 * request a rebind. executeBindings later takes and clears those bits, passes only the variables
 * that need it to the content binding, and runs that binding's pending work. Only userState is
 * observed for changes; uiState reaches the content binding only when it is assigned.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.BR;

import handwrite.HandwriteActivity;
import handwrite.StateToggleView;
import res.Id;
import res.Layout;

public class AppBarMainBindingImpl extends AppBarMainBindingBase {

    /**
     * These are built once per class in the static block. mapBindings uses them to fill the
     * three-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the CoordinatorLayout root, 1 the included content layout, 2 the
        // toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"content_main"}, new int[] {1}, new int[] {Layout.content_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Id.toolbar, 2);
    }

    // 0x1: included content binding, 0x2: userState, 0x4: uiState, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    public AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills slot 1 with the included content binding and
        // slot 2 with the view whose id is Id.toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the included binding and 1 is userState. This is the reverse of the
        // other outer bindings, so onFieldChange and updateRegistration must use the same
        // numbering.
        super(bindingComponent, root, 2
            , (RelativeBindingBase) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (Toolbar) bindings[2]
            );
        this.coordinatorLayout.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding go through this binding.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        // Replaces the start value of -1 with 8, so both variables are forwarded on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 8 selects both branches in executeBindings.
                mDirtyFlags = 8L;
        }
        // The included binding is marked as well, so its own expressions are evaluated again on
        // the next pass.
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
        // Work pending in the included content binding counts as pending here.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id that is not matched returns false, so the caller can tell that the variable does
        // not belong to this layout.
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
        // Slot 1, not 0, because slot 0 belongs to the included binding. A change on the new
        // object sets 0x2.
        updateRegistration(1, UserState);
        this.userState = UserState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userState);
        super.requestRebind();
    }
    @Override
    public void setUiState(HandwriteActivity UiState) {
        // uiState is not observed. Only assigning a new value sets 0x4.
        this.uiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots: 0 is the included binding and 1 is
        // userState.
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((RelativeBindingBase) object, fieldId);
            case 1 :
                return onChangeUserState((StateToggleView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(RelativeBindingBase ContentBinding, int fieldId) {
        // Only BR._all (0) counts, so a change notified for a single property of the content
        // binding is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserState(StateToggleView UserState, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Other field ids are ignored.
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
            // The flags are read and cleared under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateToggleView userState = this.userState;
        HandwriteActivity uiState = this.uiState;
        // 0xc is uiState (0x4) or invalidate-all (0x8). For example, after setUiState alone the
        // flags are 0x4, so only this branch runs.
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentBinding.setUiState(uiState);
        }
        // 0xa is userState (0x2) or invalidate-all (0x8). Bit 0x1 alone forwards neither variable
        // and only reaches executeBindingsOn.
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentBinding.setUserState(userState);
        }
        // This runs even when no flag was set, so changes pending inside the included binding are
        // applied in the same pass.
        executeBindingsOn(contentBinding);
    }
}
