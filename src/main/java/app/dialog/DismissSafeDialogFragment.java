package app.dialog;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

public class DismissSafeDialogFragment extends DialogFragment {

    @Override
    public void onDestroyView() {
        Dialog dialog;
        // The message is cleared only when a dialog exists and the fragment is retained. Otherwise the base
        // behaviour runs unchanged.
        if ((dialog = getDialog()) != null) {
            if (getRetainInstance()) {
                // Drop the dialog's dismiss message.
                dialog.setDismissMessage(null);
            }
        }
        super.onDestroyView();
    }
}
