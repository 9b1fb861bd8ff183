/*
 * Wraps a three-view layout. The public constructor collects the tagged views with mapBindings.
 * The private constructor casts them, hands them to ThemePreferenceBinding, clears their tags and
 * tags the root. The view model is only stored: nothing is observed or executed, so setting it
 * never refreshes a view.
 */
package app.themes.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.resources.ids.BR;
import settings.ThemeSettings;

/**
 * Binding of the theme picker's screen: the section layout (root), the preview container (tagged
 * binding_1) and its header (binding_2). The layout binds no expression.
 */
public class ActivityThemePreferenceBinding extends ThemePreferenceBinding {

    public ActivityThemePreferenceBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views, and their positions 0, 1 and 2 must match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityThemePreferenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (TextView) bindings[2]);
        // The placeholder tags are cleared once the views are found; setRootTag then marks the
        // root as belonging to this binding.
        mSectionLayout.setTag(null);
        mLayout.setTag(null);
        mSummary.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(ThemeSettings vm) {
        mViewModel = vm;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. Any other id returns false, which reports the
        // variable as unknown to this layout.
        if (variableId == BR.viewModel) {
            setViewModel((ThemeSettings) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
