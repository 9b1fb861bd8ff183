/*
 * The setters a preview view takes to paint one theme. They cover the primary, dark, light and
 * accent fills, the primary and secondary text colours drawn over each fill, a window background
 * variant and a flag that swaps colours.
 */
package view;

/**
 * A view that previews the theme picked in ThemePreferenceActivity, painted from its colours.
 */
public interface IThemedView {
    void setColorPrimary(int color);
    void setColorPrimaryDark(int color);
    void setColorPrimaryLight(int color);
    void setColorAccent(int color);
    void setTextColorPrimaryOverPrimary(int color);
    void setTextColorPrimaryOverPrimaryDark(int color);
    void setTextColorPrimaryOverPrimaryLight(int color);
    void setTextColorPrimaryOverAccent(int color);
    void setTextColorSecondaryOverPrimary(int color);
    void setTextColorSecondaryOverPrimaryDark(int color);
    void setTextColorSecondaryOverPrimaryLight(int color);
    void setTextColorSecondaryOverAccent(int color);
    /** The window background variant, 0 to 3. */
    void setBackgroundColorId(int windowBackground);
    void setSwapColors(boolean swapColors);
}
