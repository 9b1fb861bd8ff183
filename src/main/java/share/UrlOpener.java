/*
 * Reads an address from a string resource and starts a view intent for it from the given activity.
 * The more-apps entry and the other openers in this package share the static helper.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lorvonix.handwrite.R;

/**
 * Opens the store page with the maker's other apps.
 */
public class UrlOpener {

    public void openMoreAppsPage(Activity activity) {
        open(activity, R.string.more_apps_url);
    }

    /** Opens the web page whose address the string resource holds. */
    static void open(Activity activity, int urlResId) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlResId))));
    }
}
