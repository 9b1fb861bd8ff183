package resources;

/**
 * Holds a resource id in a field that can be reassigned.
 */
public abstract class LayoutIds {
    /**
     * Public and non-final, so any code can replace the id; readers see the latest value.
     */
    public static int layoutResId = 2130968925;
    /**
     * Theme picker layouts, aliases of the generated ids.
     */
    public static int preferenceTheme = com.lorvonix.handwrite.R.layout.preference_theme_card;
    public static int activityThemePreference = com.lorvonix.handwrite.R.layout.activity_theme_preference;
    public static int themeAppearance = com.lorvonix.handwrite.R.layout.activity_theme_preference_appearance_tab;
}
