/*
 * Copies five layout ids from R into static fields when the class loads; HandwriteActivity
 * inflates its layout through the activity_main alias.
 */
package handwriteresources;

import com.lorvonix.handwrite.R;

/**
 * Layouts that the app's data binder mapper binds, aliases of the generated ids.
 */
public abstract class HandwriteLayoutIds {
    public static int activity_main = R.layout.activity_main;
    public static int ad_banner_container = R.layout.ad_banner_container;
    public static int app_bar_main = R.layout.app_bar_main;
    public static int content_main = R.layout.content_main;
    public static int fragment_main = R.layout.fragment_main;
}
