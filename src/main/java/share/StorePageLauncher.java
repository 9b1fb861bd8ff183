/*
 * Fills a store address template from a string resource with the package name, source and
 * campaign, then opens it in a view intent. Subclasses change only the package, through
 * getPackageName.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lorvonix.handwrite.R;

/**
 * Opens the app's store page, where it can be rated, telling the store where the visit came from.
 */
public class StorePageLauncher {

    public void launch(Activity activity, String source, String campaign) {
        // The template's format arguments are filled in this order: package, source, campaign.
        String url = activity.getString(R.string.store_page_url,
                getPackageName(activity), source, campaign);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** The package whose store page opens. */
    protected String getPackageName(Activity activity) {
        return activity.getPackageName();
    }
}
