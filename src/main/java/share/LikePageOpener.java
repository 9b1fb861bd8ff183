/*
 * Hands the like_url string resource to UrlOpener, which does the opening.
 */
package share;

import android.app.Activity;

import com.lorvonix.handwrite.R;

/**
 * Opens the web page where the app can be liked.
 */
public class LikePageOpener {

    public void open(Activity activity) {
        UrlOpener.open(activity, R.string.like_url);
    }
}
