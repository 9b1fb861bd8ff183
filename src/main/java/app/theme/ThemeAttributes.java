/*
 * Resolves theme colors and alpha values from the context's theme, where each property has four
 * attribute variants. The dark flag and a window-background variant choose which variant is read.
 * Each getter builds a four-entry attribute array and passes it to a shared resolver, so every
 * value is read from the theme again on each call rather than cached. The setters change the two
 * selector fields and notify observers by property id. They compare getter results before and
 * after, so most notifications fire only for values that actually changed.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;

import app.attrs.ThemeAttrs;
import app.observable.BaseAttributes;
import app.resources.ids.AttrIds;
import app.resources.ids.PropertyIds;

public abstract
class ThemeAttributes extends BaseAttributes
{

    protected Context context;
    /**
     * Window-background variant, read only while dark; it starts at 0, which selects the first
     * attribute of each array.
     */
    private int windowBackground = 0;
    private boolean dark;
    private boolean swapColors;

    public
    ThemeAttributes(Context c)
    {
        this.context = c;
    }

    /**
     * Reads one float from the four attributes in the order given. In light mode it always reads
     * index 0. In dark mode variant 0 reads index 0, variant 1 reads index 2, variant 2 reads
     * index 1, and any other value, such as 3 or -1, reads index 3. An attribute the theme does
     * not define yields 0.
     */
    private
    float resolveFloat(int[] attributes)
    {
        float value = 0;
        TypedArray a = context.obtainStyledAttributes(attributes);
        if (dark) {
            switch (windowBackground) {
                case 0:
                    value = a.getFloat(0, 0);
                    break;
                case 1:
                    value = a.getFloat(2, 0);
                    break;
                case 2:
                    value = a.getFloat(1, 0);
                    break;
                default:
                    value = a.getFloat(3, 0);
                    break;
            }
        } else {
            value = a.getFloat(0, 0);
        }
        // The TypedArray is recycled once the single value has been read, before returning it.
        a.recycle();
        return value;
    }

    /**
     * Uses the same index choice as resolveFloat but returns a color int. For example, in dark
     * mode with variant 1, the window-background array yields the colorBackgroundAlt2 color. An
     * undefined attribute yields 0.
     */
    private
    int resolveColor(int[] attributes)
    {
        int color = 0;
        TypedArray a = context.obtainStyledAttributes(attributes);
        if (dark) {
            switch (windowBackground) {
                case 0:
                    color = a.getColor(0, 0);
                    break;
                case 1:
                    color = a.getColor(2, 0);
                    break;
                case 2:
                    color = a.getColor(1, 0);
                    break;
                default:
                    color = a.getColor(3, 0);
                    break;
            }
        } else {
            color = a.getColor(0, 0);
        }
        a.recycle();
        return color;
    }

    // ------- GETTERS ---------------
    public int getWindowBackgroundColor()
    {
        int[] attributes = {
                android.R.attr.colorBackground,
                ThemeAttrs.colorBackgroundAlt1,
                ThemeAttrs.colorBackgroundAlt2,
                AttrIds.colorBackgroundAlt3,
        };

        return resolveColor(attributes);
    }
    /**
     * Reports the active variant, which is 0 whenever the theme is light, whatever window
     * background is stored.
     */
    public int getVariant()
    {
        return (dark ? windowBackground : 0);
    }
    public int getAccentColor()
    {
        int[] attributes = {
                AttrIds.accentColor,
                AttrIds.accentColorAlt1,
                AttrIds.accentColorAlt2,
                AttrIds.accentColorAlt3,
        };
        return resolveColor(attributes);
    }
    public float getSecondaryAlpha()
    {
        int[] attributes = {
                AttrIds.secondaryAlpha,
                AttrIds.secondaryAlphaAlt1,
                AttrIds.secondaryAlphaAlt2,
                AttrIds.secondaryAlphaAlt3,
        };
        return resolveFloat(attributes);
    }
    public float getTertiaryAlpha()
    {
        int[] attributes = {
                AttrIds.tertiaryAlpha,
                AttrIds.tertiaryAlphaAlt1,
                AttrIds.tertiaryAlphaAlt2,
                AttrIds.tertiaryAlphaAlt3,
        };
        return resolveFloat(attributes);
    }
    public int getDividerColor()
    {
        int[] attributes = {
                AttrIds.dividerColor,
                AttrIds.dividerColorAlt1,
                AttrIds.dividerColorAlt2,
                AttrIds.dividerColorAlt3,
        };
        return resolveColor(attributes);
    }
    public int getHintColor()
    {
        int[] attributes = {
                android.R.attr.textColorHint,
                AttrIds.textColorHintAlt1,
                AttrIds.textColorHintAlt2,
                AttrIds.textColorHintAlt3,
        };
        return resolveColor(attributes);
    }
    public int getPrimaryTextColor()
    {
        int[] attributes = {
                android.R.attr.textColorPrimary,
                AttrIds.textColorPrimaryAlt1,
                AttrIds.textColorPrimaryAlt2,
                AttrIds.textColorPrimaryAlt3,
        };
        return resolveColor(attributes);
    }
    public int getSecondaryTextColor()
    {
        int[] attributes = {
                android.R.attr.textColorSecondary,
                AttrIds.textColorSecondaryAlt1,
                AttrIds.textColorSecondaryAlt2,
                AttrIds.textColorSecondaryAlt3,
        };
        return resolveColor(attributes);
    }
    /**
     * Index 0 comes from colorBackgroundAlt1 when the theme flag is off and from
     * colorBackgroundAlt3 otherwise. Indices 1 to 3 name the same attribute, so in dark mode every
     * non-zero variant gives the same color.
     */
    public int getBackgroundColorForMode()
    {
        int baseBackgroundAttr = (ThemeUtils.isThemeFlagOff(context) ? ThemeAttrs.colorBackgroundAlt1 : AttrIds.colorBackgroundAlt3);
        int[] attributes = {
                baseBackgroundAttr,
                ThemeAttrs.backgroundColorAlt,
                ThemeAttrs.backgroundColorAlt,
                ThemeAttrs.backgroundColorAlt,
        };
        return resolveColor(attributes);
    }

    public boolean isDark()
    {
        return dark;
    }

    // ----------------------------------- SETTERS ---------------------------------------------------------------------

    public
    void setWindowBackground(int windowBackground)
    {
        // Does nothing when the value is unchanged. Every getter reads windowBackground through
        // the resolver, so all values are captured before the field changes and compared
        // afterwards.
        if (this.windowBackground != windowBackground) {
            int previousPrimaryTextColorValue = getPrimaryTextColor();
            int previousSecondaryTextColorValue = getSecondaryTextColor();
            int previousHintColorValue = getHintColor();
            int previousAccentColorValue = getAccentColor();
            int previousDividerColorValue = getDividerColor();
            int previousBackgroundColorValue = getBackgroundColorForMode();

            float previousSecondaryAlphaValue = getSecondaryAlpha();
            float previousTertiaryAlphaValue = getTertiaryAlpha();

            this.windowBackground = windowBackground;

            // These two are notified on every real change of the field, even in light mode, where
            // neither resolved value differs.
            notifyPropertyChanged(PropertyIds.variant);
            notifyPropertyChanged(PropertyIds.windowBackgroundColor);
            // The remaining properties are notified only when the resolved value differs; the
            // float alphas are compared with exact equality.
            if (previousPrimaryTextColorValue != getPrimaryTextColor())
                notifyPropertyChanged(PropertyIds.primaryTextColor);

            if (previousSecondaryTextColorValue != getSecondaryTextColor())
                notifyPropertyChanged(PropertyIds.secondaryTextColor);

            if (previousHintColorValue != getHintColor())
                notifyPropertyChanged(PropertyIds.hintColor);

            if (previousAccentColorValue != getAccentColor())
                notifyPropertyChanged(PropertyIds.accentColor);

            if (previousDividerColorValue != getDividerColor())
                notifyPropertyChanged(PropertyIds.dividerColor);

            if (previousSecondaryAlphaValue != getSecondaryAlpha())
                notifyPropertyChanged(PropertyIds.secondaryAlpha);

            if (previousTertiaryAlphaValue != getTertiaryAlpha())
                notifyPropertyChanged(PropertyIds.tertiaryAlpha);

            if (previousBackgroundColorValue != getBackgroundColorForMode())
                notifyPropertyChanged(PropertyIds.backgroundColorForMode);
        }
    }

    /**
     * Only the variant and the window background color are compared across the flip. The dark
     * property itself is notified whenever the flag actually changes.
     */
    public
    void setDark(boolean dark)
    {
        if (this.dark != dark) {
            int previousVariant = getVariant();
            int previousWindowBackgroundColor = getWindowBackgroundColor();
            this.dark = dark;

            if (getVariant() != previousVariant)
                notifyPropertyChanged(PropertyIds.variant);

            if (getWindowBackgroundColor() != previousWindowBackgroundColor)
                notifyPropertyChanged(PropertyIds.windowBackgroundColor);

            notifyPropertyChanged(PropertyIds.dark);
        }
    }


    /**
     * Stores the flag and notifies only on a change; none of the getters shown reads swapColors.
     */
    public
    void setSwapColors(boolean swapColor)
    {
        if (this.swapColors != swapColor) {
            this.swapColors = swapColor;
            notifyPropertyChanged(PropertyIds.swapColors);
        }
    }

}
