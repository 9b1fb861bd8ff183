/*
 * Plain int constants that bindings compare in setVariable and pass to notifyPropertyChanged and
 * onFieldChange.
 */
package app.resources.ids;

/**
 * Data-binding ids of the observable properties and binding variables; PropertyIds names the
 * same set. The ids that the bindings hold as numbers keep their values: uiState 2, expanded 39,
 * checked 73, userState 75.
 */
public class BR {
    /**
     * onFieldChange handlers treat fieldId 0 as a change to the whole observed object.
     */
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int uiState = 2;
    public static final int viewModel = 3;
    public static final int themeKey = 4;
    public static final int lightOrDark = 5;
    public static final int lightOrDarkMask = 6;
    public static final int windowBackground = 7;
    public static final int windowBackgroundMask = 8;
    public static final int swapColors = 9;
    public static final int swapColorsMask = 10;
    public static final int variant = 11;
    public static final int windowBackgroundColor = 12;
    public static final int primaryTextColor = 13;
    public static final int secondaryTextColor = 14;
    public static final int hintColor = 15;
    public static final int accentColor = 16;
    public static final int dividerColor = 17;
    public static final int secondaryAlpha = 18;
    public static final int tertiaryAlpha = 19;
    public static final int backgroundColorForMode = 20;
    public static final int dark = 21;
    /**
     * The ids do not have to be contiguous, but each one must be unique, because setVariable picks
     * its branch by equality alone.
     */
    public static final int expanded = 39;
    public static final int checked = 73;
    public static final int userState = 75;
}
