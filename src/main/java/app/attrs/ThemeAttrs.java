/*
 * Copies the generated attribute ids into static fields, so other packages can read them through
 * this class's name.
 */
package app.attrs;

/**
 * Theme attributes of the window background variants, aliases of the generated ids.
 */
public abstract class ThemeAttrs {
    public static int colorBackgroundAlt1 = com.lorvonix.handwrite.R.attr.colorBackgroundAlt1;
    public static int colorBackgroundAlt2 = com.lorvonix.handwrite.R.attr.colorBackgroundAlt2;
    public static int backgroundColorAlt = com.lorvonix.handwrite.R.attr.backgroundColorAlt;
}
