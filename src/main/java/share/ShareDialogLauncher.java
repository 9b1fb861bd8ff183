/*
 * Shows an AlertDialog titled share_app_title. Its share button builds a new ShareAppLauncher for
 * the same activity, and cancel, having no listener, only closes the dialog.
 */
package share;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.lorvonix.handwrite.R;

/**
 * Asks whether to share the app; its share button opens the chooser of ShareAppLauncher.
 */
public class ShareDialogLauncher {

    public void show(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.share_app_title)
                .setMessage(R.string.share_message)
                .setPositiveButton(R.string.share_action, (dialog, which) -> new ShareAppLauncher().share(activity))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
