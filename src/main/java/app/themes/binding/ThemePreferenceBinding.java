/*
 * Defines an abstract data binding that holds three section views (a linear layout, a relative
 * layout and a summary text view), each set once by the constructor, plus a ThemeSettings view
 * model field that subclasses fill through setViewModel.
 */
package app.themes.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import settings.ThemeSettings;

public abstract class ThemePreferenceBinding extends androidx.databinding.ViewDataBinding {
    protected ThemeSettings mViewModel;

    /**
     * Hands the binding component, root view and number of observed fields to the data binding
     * base, then stores the three views in their public final fields.
     */
    protected ThemePreferenceBinding(
                final Object bindingComponent, final View root,
                final int fieldCount,
                
                final LinearLayout mSectionLayout,
                
                final RelativeLayout mLayout,
                
                final TextView mSummary) {
        super(bindingComponent, root, fieldCount);
        this.mSectionLayout = mSectionLayout;
        this.mLayout = mLayout;
        this.mSummary = mSummary;
    }
    
    public final LinearLayout mSectionLayout;
    
    public final RelativeLayout mLayout;
    
    public final TextView mSummary;

    public abstract void setViewModel(ThemeSettings vm);

}
