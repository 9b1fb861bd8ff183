/*
 * Formats the store page address from the package name and two "share" arguments, puts it into
 * share_text, and sends that as plain text, with the app name as subject, through a chooser titled
 * share_app_title.
 */
package share;

import android.app.Activity;
import android.content.Intent;

import com.lorvonix.handwrite.R;

/**
 * Shares a line about the app with its store page, through the system's chooser.
 */
public class ShareAppLauncher {

    public void share(Activity activity) {
        String url = activity.getString(R.string.store_page_url,
                activity.getPackageName(), "share", "share");
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, url));
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_app_title)));
    }
}
