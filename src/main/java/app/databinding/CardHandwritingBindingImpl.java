/*
 * Binds the handwriting card layout, whose root is a handwriting layout holding the card view. Its
 * setters only store the user and UI state objects; they mark no dirty bit and request no rebind.
 * executeBindings only clears the flags, so neither value reaches a view through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvonix.tools.handwriting.HandwritingLayout;

import app.resources.ids.BR;

import handwrite.HandwriteActivity;
import handwrite.StateToggleView;
import res.Id;

public class CardHandwritingBindingImpl extends CardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; mapBindings fills two slots, where 0 is the root
        // handwriting layout and 1 is the card view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Id.card_view, 1);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final HandwritingLayout handwritingLayout;

    public CardHandwritingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardHandwritingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, matches the single userState case in onFieldChange.
        super(bindingComponent, root, 1
            , (CardView) bindings[1]
            );
        this.handwritingLayout = (HandwritingLayout) bindings[0];
        // Clears the tag that the layout used to mark the root for mapBindings.
        this.handwritingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; executeBindings clears it without reading it.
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
        // Does not call updateRegistration, so assigning a value does not itself attach an
        // observer at local field 0.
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
        // Clearing the flags is all this pass does; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
