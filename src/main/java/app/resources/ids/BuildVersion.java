/*
 * Each method compares Build.VERSION.SDK_INT, the running device's API level, with a platform
 * version constant. The answer is therefore fixed for the life of the process, and callers use it
 * to choose between an older and a newer code path.
 */
package app.resources.ids;

import android.os.Build;

/**
 * Platform version checks, one per feature that needs a newer API level.
 */
public abstract class BuildVersion {

    public static boolean isJellyBeanOrLater() {
        // JELLY_BEAN is API 16.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /** SharedPreferences.Editor.apply() appeared in API 9. */
    public static boolean supportsApply() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    /** RelativeLayout.LayoutParams.removeRule() appeared in API 17. */
    public static boolean supportsRemoveRule() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /** ViewAnimationUtils.createCircularReveal() appeared in API 21. */
    public static boolean supportsReveal() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** From API 24 a file:// uri may not leave the app, so files are shared through a FileProvider. */
    public static boolean requiresFileProvider() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isAtLeastR() {
        // R is API 30.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** MediaStore's RELATIVE_PATH column appeared in API 29. */
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
