/*
 * Copies eight generated view ids into static fields when the class loads. The fields are not
 * final, so they are not compile-time constants and cannot serve as switch case labels.
 */
package res;

import com.lorvonix.handwrite.R;

/**
 * View ids of the main screen's layouts, aliases of the generated ids.
 */
public abstract class Id {
    public static int ad_banner_frame = R.id.ad_banner_frame;
    public static int ad_view = R.id.ad_view;
    public static int card_view = R.id.card_view;
    public static int content_frame = R.id.content_frame;
    public static int content_toolbar = R.id.content_toolbar;
    public static int frame_layout = R.id.frame_layout;
    public static int nav_view = R.id.nav_view;
    public static int toolbar = R.id.toolbar;
}
