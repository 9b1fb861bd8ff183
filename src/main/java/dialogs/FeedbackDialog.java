/*
 * A dialog fragment whose three buttons all report to the fragment itself. It passes this as each
 * click listener, so the handling inherited from PeriodicAskDialog decides what yes, no and later
 * do.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.rating.PeriodicAskDialog;

import com.lorvonix.handwrite.R;

/**
 * The "like the app" ask: yes and no end the asking, later postpones it.
 */
public class FeedbackDialog extends PeriodicAskDialog {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached; onCreateDialog runs while it is.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.feedback_title)
                .setMessage(R.string.feedback_message)
                .setPositiveButton(R.string.feedback_yes, this)
                .setNegativeButton(R.string.feedback_no, this)
                .setNeutralButton(R.string.feedback_later, this)
                .create();
    }
}
