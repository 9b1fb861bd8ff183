/*
 * Declares what a card layout's binding exposes: the card view as a final field. Subclasses
 * implement abstract setters that store the user and UI state in the protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import handwrite.HandwriteActivity;
import handwrite.StateToggleView;

public abstract class CardBindingBase extends ViewDataBinding {
    public final CardView cardView;
    protected StateToggleView userState;
    protected HandwriteActivity uiState;

    protected CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setUserState(StateToggleView userState);

    public abstract void setUiState(HandwriteActivity uiState);

}
