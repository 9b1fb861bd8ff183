/*
 * Declares what a relative content layout's binding exposes: the root RelativeLayout, a frame
 * layout, a toolbar and a content frame as final fields. Two subclasses fill these fields from
 * different layouts, and one of them leaves the toolbar and content frame null. Setters store the
 * user and UI state in the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import handwrite.HandwriteActivity;
import handwrite.StateToggleView;

public abstract class RelativeBindingBase extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final FrameLayout frameLayout;
    public final RelativeLayout rootLayout;
    public final Toolbar toolbar;
    protected StateToggleView userState;
    protected HandwriteActivity uiState;

    /**
     * Parameters arrive in the order root, frame, toolbar, content frame; RelativeBindingImpl
     * passes null for the last two.
     */
    protected RelativeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, FrameLayout frameLayout, Toolbar toolbar,
            FrameLayout contentFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    public abstract void setUserState(StateToggleView userState);

    public abstract void setUiState(HandwriteActivity uiState);

}
