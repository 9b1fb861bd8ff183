/*
 * Reads one boolean theme attribute from a context's theme and exposes it both as is and negated.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;

import app.resources.ids.AttrIds;

/*
 * Theme utility methods
 */
public abstract
class ThemeUtils
{

    public static boolean isThemeFlagOff(Context c)
    {
        return !getThemeBoolean(c);
    }

    public static boolean getThemeBoolean(Context c)
    {
        // An undefined attribute reads as false, so isThemeFlagOff returns true for themes that do
        // not define it.
        TypedArray a = c.obtainStyledAttributes(new int[]{ AttrIds.themeFlag });
        boolean b = a.getBoolean(0, false);
        a.recycle();
        return b;
    }

}
