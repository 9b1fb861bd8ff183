/*
 * Holds the theme picker's choices as bindable properties, with each setter raising its BR id. The
 * options the picker offers come as three bit masks. The colours of the picked theme are worked
 * out from themeKey on every call: read from its light style, lightened, or paired with a fitting
 * text colour by luminance. No colour is cached, so after BR.themeKey every colour getter already
 * returns the new theme's value.
 */
package settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.BaseObservable;

import app.resources.ids.BR;
import app.themes.ThemeHelper;

/**
 * View model of the theme picker: the picked theme key, light/dark mode, window background and
 * swap colours, which options are offered (bit masks), and the colours of the picked theme.
 */
public class ThemeSettings extends BaseObservable {

    private final Context context;
    private String themeKey;
    private int lightOrDark;
    private int windowBackground;
    private boolean swapColors;
    private int lightOrDarkAvailability;
    private int windowBackgroundAvailability;
    private int mainViewPrefsAvailability;

    public ThemeSettings(Context context) {
        this.context = context;
    }

    public String getThemeKey() {
        return themeKey;
    }

    /**
     * The key is stored as given, even null; the colour getters pass it to ThemeHelper on their
     * next call.
     */
    public void setThemeKey(String themeKey) {
        this.themeKey = themeKey;
        notifyPropertyChanged(BR.themeKey);
    }

    public int getLightOrDark() {
        return lightOrDark;
    }

    public void setLightOrDark(int lightOrDark) {
        this.lightOrDark = lightOrDark;
        notifyPropertyChanged(BR.lightOrDark);
    }

    public int getWindowBackground() {
        return windowBackground;
    }

    public void setWindowBackground(int windowBackground) {
        this.windowBackground = windowBackground;
        notifyPropertyChanged(BR.windowBackground);
    }

    public boolean isSwapColors() {
        return swapColors;
    }

    public void setSwapColors(boolean swapColors) {
        this.swapColors = swapColors;
        notifyPropertyChanged(BR.swapColors);
    }

    // The availabilities are bit masks of the options offered; the layout reads them as masks.

    public int getLightOrDarkAvailability() {
        return lightOrDarkAvailability;
    }

    /**
     * Returns the same value as getLightOrDarkAvailability; the setter raises BR.lightOrDarkMask
     * rather than an availability id, so only bindings to the mask getter hear changes.
     */
    public int getLightOrDarkMask() {
        return lightOrDarkAvailability;
    }

    public void setLightOrDarkAvailability(int availability) {
        lightOrDarkAvailability = availability;
        notifyPropertyChanged(BR.lightOrDarkMask);
    }

    public int getWindowBackgroundAvailability() {
        return windowBackgroundAvailability;
    }

    public int getWindowBackgroundMask() {
        return windowBackgroundAvailability;
    }

    public void setWindowBackgroundAvailability(int availability) {
        windowBackgroundAvailability = availability;
        notifyPropertyChanged(BR.windowBackgroundMask);
    }

    public int getMainViewPrefsAvailability() {
        return mainViewPrefsAvailability;
    }

    /** Bit 1 of the main view preferences offers swap colours. */
    public int getSwapColorsMask() {
        return mainViewPrefsAvailability;
    }

    /**
     * Raises BR.swapColorsMask, the id of getSwapColorsMask, which returns this same value.
     */
    public void setMainViewPrefsAvailability(int availability) {
        mainViewPrefsAvailability = availability;
        notifyPropertyChanged(BR.swapColorsMask);
    }

    // ------- colours of the picked theme -------

    /** Reads one colour attribute from the picked theme's light style. */
    private int themeColor(int attr) {
        // Every call resolves the style again, so the colours follow themeKey without a notice of
        // their own; a missing attribute reads as 0.
        int style = ThemeHelper.getInstance(context).getLightTheme(themeKey, false);
        TypedArray a = context.obtainStyledAttributes(style, new int[]{attr});
        int color = a.getColor(0, 0);
        // recycle hands the TypedArray back, so it must not be read afterwards.
        a.recycle();
        return color;
    }

    /** Dark text on a light colour, white text on a dark one. */
    private static int textOver(int color, boolean secondary) {
        // A luminance of exactly 0.5 takes the light-text branch. Example: white, at luminance
        // 1.0, gets 0xDE000000, or 0x8A000000 for secondary text; black, at 0.0, gets white, or
        // 0xB3FFFFFF for secondary text.
        if (ColorUtils.calculateLuminance(color) > 0.5) {
            return secondary ? 0x8A000000 : 0xDE000000;
        }
        return secondary ? 0xB3FFFFFF : Color.WHITE;
    }

    public int getColorPrimary() {
        return themeColor(androidx.appcompat.R.attr.colorPrimary);
    }

    /**
     * This colour is read from the theme, not derived, unlike getColorPrimaryLight.
     */
    public int getColorPrimaryDark() {
        return themeColor(androidx.appcompat.R.attr.colorPrimaryDark);
    }

    /** The primary colour lightened halfway to white. */
    public int getColorPrimaryLight() {
        // blendARGB moves each channel halfway: black, 0xFF000000, becomes 0xFF7F7F7F, because
        // 127.5 is truncated.
        return ColorUtils.blendARGB(getColorPrimary(), Color.WHITE, 0.5f);
    }

    public int getColorAccent() {
        return themeColor(androidx.appcompat.R.attr.colorAccent);
    }

    public int getTextColorPrimaryOverPrimary() {
        // Each text getter reads its background colour anew and passes it through textOver;
        // primary text gets the more opaque shade.
        return textOver(getColorPrimary(), false);
    }

    public int getTextColorPrimaryOverPrimaryDark() {
        return textOver(getColorPrimaryDark(), false);
    }

    public int getTextColorPrimaryOverPrimaryLight() {
        return textOver(getColorPrimaryLight(), false);
    }

    public int getTextColorPrimaryOverAccent() {
        return textOver(getColorAccent(), false);
    }

    public int getTextColorSecondaryOverPrimary() {
        return textOver(getColorPrimary(), true);
    }

    public int getTextColorSecondaryOverPrimaryDark() {
        return textOver(getColorPrimaryDark(), true);
    }

    public int getTextColorSecondaryOverPrimaryLight() {
        return textOver(getColorPrimaryLight(), true);
    }

    public int getTextColorSecondaryOverAccent() {
        return textOver(getColorAccent(), true);
    }
}
