/*
 * Declares what the ad banner layout's binding exposes: the banner container, the ad view and the
 * included app bar binding as final fields. Subclasses implement the setters that store the user
 * and UI state objects in the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import handwrite.HandwriteActivity;
import handwrite.StateToggleView;

public abstract class AdBannerBindingBase extends ViewDataBinding {
    public final View adView;
    public final FrameLayout adBannerContainer;
    public final AppBarMainBindingBase appBarBinding;
    protected StateToggleView userState;
    protected HandwriteActivity uiState;

    /**
     * The local field count tells ViewDataBinding how many observable slots to reserve;
     * AdBannerBindingImpl passes 2.
     */
    protected AdBannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adBannerContainer, View adView,
            AppBarMainBindingBase appBarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.adBannerContainer = adBannerContainer;
        this.appBarBinding = appBarBinding;
    }

    public abstract void setUserState(StateToggleView userState);

    public abstract void setUiState(HandwriteActivity uiState);

}
