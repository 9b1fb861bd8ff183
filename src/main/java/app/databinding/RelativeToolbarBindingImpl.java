/*
 * Binds the relative layout variant that also has a content frame and a toolbar, so all four base
 * fields are set. The setters only store the state objects, and executeBindings just clears the
 * dirty flags, so the two variables reach no view through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.BR;

import handwrite.HandwriteActivity;
import handwrite.StateToggleView;
import res.Id;

public class RelativeToolbarBindingImpl extends RelativeBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes; mapBindings fills four slots: 0 is the root, 1 the frame layout,
        // 2 the content frame and 3 the toolbar.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Id.frame_layout, 1);
        sViewsWithIds.put(Id.content_frame, 2);
        sViewsWithIds.put(Id.content_toolbar, 3);
    }

    private long mDirtyFlags = -1L;

    public RelativeToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RelativeToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the toolbar and slot 2 to the content frame, following the base
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (Toolbar) bindings[3]
            , (FrameLayout) bindings[2]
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
        // Only a whole-object notification marks 0x1; other field ids return false and ask for no
        // rebind.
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
        // Only resets the flags, so hasPendingBindings turns false after this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
