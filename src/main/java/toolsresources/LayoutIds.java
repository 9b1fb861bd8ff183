/*
 * Exposes the tools library's layout resources as static fields copied from R.layout, so callers
 * can reach them through this class.
 */
package toolsresources;

import com.lorvonix.handwrite.R;

/**
 * Layouts of the tools library, aliases of the generated ids.
 */
public abstract class LayoutIds {
    /**
     * These are plain static fields rather than final constants. Callers therefore read them at
     * run time instead of having the generated id values inlined at compile time.
     */
    public static int activity_draw_overlays_permission = R.layout.activity_draw_overlays_permission;
    public static int activity_google_api_client_problem = R.layout.activity_google_api_client_problem;
    public static int activity_information = R.layout.activity_information;
    public static int activity_instruction = R.layout.activity_instruction;
    public static int activity_storage_permission = R.layout.activity_storage_permission;
    public static int activity_theme_preference = R.layout.activity_theme_preference;
    public static int activity_theme_preference_appearance_tab = R.layout.activity_theme_preference_appearance_tab;
    public static int bottombar = R.layout.bottombar;
    public static int fragment_information_about = R.layout.fragment_information_about;
    public static int fragment_information_legal = R.layout.fragment_information_legal;
    public static int preference_theme_card = R.layout.preference_theme_card;
}
