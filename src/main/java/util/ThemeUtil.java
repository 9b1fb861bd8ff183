/*
 * Null-safe equality of theme keys: a null key matches only another null, and otherwise
 * String.equals decides.
 */
package util;

/**
 * Theme key helpers.
 */
public abstract class ThemeUtil {

    /**
     * Two theme keys name the same theme when equal; two missing keys are the same too.
     */
    public static boolean isSameTheme(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
