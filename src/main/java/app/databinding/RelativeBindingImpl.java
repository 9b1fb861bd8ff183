/*
 * Binds the relative layout variant that has only a root and a frame layout. It passes null for
 * the toolbar and content frame, so those base fields stay null here. The setters only store the
 * state objects, and executeBindings just clears the dirty flags.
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

public class RelativeBindingImpl extends RelativeBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes; mapBindings fills two slots, where 0 is the root RelativeLayout
        // and 1 is the frame layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Id.frame_layout, 1);
    }

    private long mDirtyFlags = -1L;

    public RelativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RelativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field, id 0, matches the userState case in onFieldChange.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , null
            , null
            );
        // Clears the tag that the layout used to mark the root for mapBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, which executeBindings clears without reading.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // Stores the value only; no dirty bit, observer registration or rebind request follows.
        this.userState = UserState;
    }
    @Override
    public void setUiState(HandwriteActivity UiState) {
        this.uiState = UiState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserState((StateToggleView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserState(StateToggleView UserState, int fieldId) {
        // Only a whole-object notification marks 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
