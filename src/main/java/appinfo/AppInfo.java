/*
 * Supplies default settings. Each call to getThemeDefaults builds a fresh ThemeDefaults, so a
 * caller that changes lightDarkMode affects only its own copy.
 */
package appinfo;

import android.content.Context;

/**
 * The app's defaults.
 */
public class AppInfo {

    /**
     * The context is neither kept nor read.
     */
    public AppInfo(Context context) {
    }

    public ThemeDefaults getThemeDefaults() {
        return new ThemeDefaults();
    }

    /**
     * Theme values used while the preferences hold none.
     */
    public static class ThemeDefaults {
        /**
         * Light/dark mode while pref_theme_ld is unset: 1 light, 2 dark, 0 follow the time of day.
         * 2 is also the value the theme picker shows for an unset mode.
         */
        public int lightDarkMode = 2;
    }
}
