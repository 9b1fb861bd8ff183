/*
 * Immutable bundle of four dialog texts, a colour int, a window background int and the swap flag.
 * create is the only way to build one, and it takes the values in the constructor's order.
 */
package settings;

/**
 * What the colour dialog of the theme picker shows: texts, the colour and the appearance it is
 * shown in.
 */
public class ThemePickerDialogData {

    public final String title;
    public final String message;
    public final String positiveButton;
    public final String negativeButton;
    /**
     * color and windowBackground are plain ints stored as given; nothing here checks them.
     */
    public final int color;
    public final int windowBackground;
    public final boolean swapColors;

    private ThemePickerDialogData(String title, String message, String positiveButton, String negativeButton,
            int color, int windowBackground, boolean swapColors) {
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.color = color;
        this.windowBackground = windowBackground;
        this.swapColors = swapColors;
    }

    public static ThemePickerDialogData create(String title, String message, String positiveButton,
            String negativeButton, int color, int windowBackground, boolean swapColors) {
        return new ThemePickerDialogData(title, message, positiveButton, negativeButton, color, windowBackground, swapColors);
    }
}
