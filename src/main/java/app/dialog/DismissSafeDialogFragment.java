package app.dialog;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

public class DismissSafeDialogFragment extends DialogFragment {

    @Override
    public void P0() {
        Dialog dialog;
        // The message is cleared only when a dialog exists and f0() holds. Otherwise the base
        // behaviour runs unchanged.
        if ((dialog = l2()) != null) {
            if (f0()) {
                // Drop the dialog's dismiss message.
                dialog.setDismissMessage(null);
            }
        }
        super.P0();
    }
}
