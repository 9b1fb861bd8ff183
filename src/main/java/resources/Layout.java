/*
 * The field's name differs from the layout it holds, which is fragment_main.
 */
package resources;

import com.lorvonix.handwrite.R;

/**
 * The handwrite card, bound by the app mapper as fragment_main.
 */
public abstract class Layout {
    public static int app_activity_handwrite = R.layout.fragment_main;
}
