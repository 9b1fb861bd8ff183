/*
 * Looks up style resources in two parallel tables, KEYS and STYLES, whose rows must stay in the
 * same order. indexOf falls back to row 0. getInstance keeps one shared instance, although every
 * method reads only the static tables and the context is never used.
 */
package app.themes;

import android.content.Context;

import com.lorvonix.handwrite.R;

/**
 * Maps a theme key, as stored in pref_theme, and the night flag to a style. Light-default screens
 * keep the window's action bar; dark-default screens get the same colours without one and set
 * their own toolbar. An unknown or empty key gives the first theme.
 */
public class ThemeHelper {

    private static ThemeHelper instance;

    /** Theme keys, in the order the picker shows them. */
    private static final String[] KEYS = {"blue", "green", "red", "purple"};

    /** Per key: light, dark, light without action bar, dark without action bar. */
    private static final int[][] STYLES = {
            {R.style.Theme_Lorvonix_Blue_Light, R.style.Theme_Lorvonix_Blue_Dark,
                    R.style.Theme_Lorvonix_Blue_Light_NoActionBar, R.style.Theme_Lorvonix_Blue_Dark_NoActionBar},
            {R.style.Theme_Lorvonix_Green_Light, R.style.Theme_Lorvonix_Green_Dark,
                    R.style.Theme_Lorvonix_Green_Light_NoActionBar, R.style.Theme_Lorvonix_Green_Dark_NoActionBar},
            {R.style.Theme_Lorvonix_Red_Light, R.style.Theme_Lorvonix_Red_Dark,
                    R.style.Theme_Lorvonix_Red_Light_NoActionBar, R.style.Theme_Lorvonix_Red_Dark_NoActionBar},
            {R.style.Theme_Lorvonix_Purple_Light, R.style.Theme_Lorvonix_Purple_Dark,
                    R.style.Theme_Lorvonix_Purple_Light_NoActionBar, R.style.Theme_Lorvonix_Purple_Dark_NoActionBar},
    };

    public static synchronized ThemeHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ThemeHelper();
        }
        return instance;
    }

    public String[] getThemeKeys() {
        // Returns a copy, so callers cannot reorder the array that indexOf relies on.
        return KEYS.clone();
    }

    public int getLightTheme(String key, boolean dark) {
        // Example: key "red" with dark set picks row 2, column 1, which is
        // Theme_Lorvonix_Red_Dark.
        return STYLES[indexOf(key)][dark ? 1 : 0];
    }

    public int getDarkTheme(String key, boolean dark) {
        // Columns 2 and 3 hold the NoActionBar variants; for example, "green" with dark false
        // gives Theme_Lorvonix_Green_Light_NoActionBar.
        return STYLES[indexOf(key)][dark ? 3 : 2];
    }

    private static int indexOf(String key) {
        for (int i = 0; i < KEYS.length; i++) {
            // equals is called on the constant, so a null key matches nothing and gives 0 instead
            // of throwing.
            if (KEYS[i].equals(key)) {
                return i;
            }
        }
        return 0;
    }
}
