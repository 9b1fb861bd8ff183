/*
 * Holds the appearance tab's views as public final fields: three light/dark radio buttons, four
 * window-background radio buttons, the scroll view, the swap-colours switch and eight colour
 * swatches. Subclasses resolve these views and pass them all through the constructor. Subclasses
 * also implement the two abstract setters for the view model and the activity, and the protected
 * fields hold those values for subclass code.
 */
package app.themes.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lorvonix.tools.themes.settings.preference.ThemePreferenceActivity;
import com.lorvonix.tools.ui.widgets.color.ColorView;

import settings.ThemeSettings;

/**
 * Base of the appearance tab's binding: its buttons, scroll view and swatches, the view model and
 * the activity that the rows call.
 */
public abstract class ThemePreferenceBindingBase extends ViewDataBinding {

    /**
     * The suffixes run 0, 2, 1 in declaration order, and the constructor takes its arguments in
     * that same order, so a caller must pass these views by position.
     */
    public final AppCompatRadioButton radioLightOrDark0;
    public final AppCompatRadioButton radioLightOrDark2;
    public final AppCompatRadioButton radioLightOrDark1;
    /**
     * The window-background buttons are declared and passed in the order 1, 3, 2, 0, not by
     * suffix.
     */
    public final AppCompatRadioButton radioWindowBackground1;
    public final AppCompatRadioButton radioWindowBackground3;
    public final AppCompatRadioButton radioWindowBackground2;
    public final AppCompatRadioButton radioWindowBackground0;
    public final NestedScrollView scrollView;
    public final SwitchCompat switchSwapColors;
    /**
     * The swatches are declared and passed in the order 3, 2, 1, 8, 5, 7, 6, 4; swapping two
     * arguments of the same type compiles and silently attaches the wrong view.
     */
    public final ColorView mThemeC3;
    public final ColorView mThemeC2;
    public final ColorView mThemeC1;
    public final ColorView mThemeC8;
    public final ColorView mThemeC5;
    public final ColorView mThemeC7;
    public final ColorView mThemeC6;
    public final ColorView mThemeC4;

    /**
     * Null until a subclass's setViewModel stores a value; the same holds for mActivity and
     * setActivity.
     */
    protected ThemeSettings mViewModel;
    protected ThemePreferenceActivity mActivity;

    /**
     * fieldCount goes to ViewDataBinding as the number of observable fields the subclass tracks.
     * bindingComponent is typed Object here and is passed through unchanged.
     */
    protected ThemePreferenceBindingBase(Object bindingComponent, View root, int fieldCount,
            AppCompatRadioButton radioLightOrDark0, AppCompatRadioButton radioLightOrDark2,
            AppCompatRadioButton radioLightOrDark1, AppCompatRadioButton radioWindowBackground1,
            AppCompatRadioButton radioWindowBackground3, AppCompatRadioButton radioWindowBackground2,
            AppCompatRadioButton radioWindowBackground0, NestedScrollView scrollView, SwitchCompat switchSwapColors,
            ColorView mThemeC3, ColorView mThemeC2, ColorView mThemeC1, ColorView mThemeC8,
            ColorView mThemeC5, ColorView mThemeC7, ColorView mThemeC6, ColorView mThemeC4) {
        // The parent is built first; the views are then stored exactly as given, with no null
        // check.
        super(bindingComponent, root, fieldCount);
        this.radioLightOrDark0 = radioLightOrDark0;
        this.radioLightOrDark2 = radioLightOrDark2;
        this.radioLightOrDark1 = radioLightOrDark1;
        this.radioWindowBackground1 = radioWindowBackground1;
        this.radioWindowBackground3 = radioWindowBackground3;
        this.radioWindowBackground2 = radioWindowBackground2;
        this.radioWindowBackground0 = radioWindowBackground0;
        this.scrollView = scrollView;
        this.switchSwapColors = switchSwapColors;
        this.mThemeC3 = mThemeC3;
        this.mThemeC2 = mThemeC2;
        this.mThemeC1 = mThemeC1;
        this.mThemeC8 = mThemeC8;
        this.mThemeC5 = mThemeC5;
        this.mThemeC7 = mThemeC7;
        this.mThemeC6 = mThemeC6;
        this.mThemeC4 = mThemeC4;
    }

    public abstract void setViewModel(ThemeSettings viewModel);

    public abstract void setActivity(ThemePreferenceActivity activity);
}
