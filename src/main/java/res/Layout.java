/*
 * Copies three generated layout ids into non-final static fields, which are read when the class
 * loads.
 */
package res;

import com.lorvonix.handwrite.R;

/**
 * Layouts included in the main screen, aliases of the generated ids.
 */
public abstract class Layout {
    public static int ad_banner_container = R.layout.ad_banner_container;
    public static int app_bar_main = R.layout.app_bar_main;
    public static int content_main = R.layout.content_main;
}
