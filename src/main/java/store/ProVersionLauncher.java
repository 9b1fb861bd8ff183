/*
 * Reuses StorePageLauncher's address building but supplies the pro package name from a string
 * resource. Source and campaign still pass through unchanged.
 */
package store;

import android.app.Activity;

import com.lorvonix.handwrite.R;

import share.StorePageLauncher;

/**
 * Opens the store page of the app's pro version.
 */
public class ProVersionLauncher extends StorePageLauncher {

    @Override
    protected String getPackageName(Activity activity) {
        return activity.getString(R.string.pro_package);
    }
}
