/*
 * Builds and shows an AlertDialog from a ThemePickerDialogData: a title, a message, a swatch view
 * filled with data.color, and positive and negative buttons. Each call to show checks whether the
 * hosting activity is a ThemeDialogListener. When it is, the button presses and the dismissal are
 * reported with the dialogId given to show. Otherwise the buttons only close the dialog.
 */
package dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import settings.ThemePickerDialogData;

/**
 * Shows a colour of the theme picker with its texts; the buttons and the dismissal go to the
 * activity when it is a ThemeDialogListener.
 */
public class ColorPickerDialog {

    private final Activity activity;

    public ColorPickerDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(final String dialogId, ThemePickerDialogData data) {
        // Declared final so the anonymous listeners can capture it; when it is null, every
        // callback below does nothing.
        final ThemeDialogs.ThemeDialogListener listener = activity instanceof ThemeDialogs.ThemeDialogListener
                ? (ThemeDialogs.ThemeDialogListener) activity : null;
        View swatch = new View(activity);
        // The swatch view has no content, so this minimum height is what gives it a visible size.
        swatch.setMinimumHeight(activity.getResources().getDimensionPixelSize(app.resources.ids.DimenIds.colorSwatchSize));
        // The colour is read once here; changing data afterwards does not repaint the dialog.
        swatch.setBackgroundColor(data.color);
        new AlertDialog.Builder(activity)
                .setTitle(data.title)
                .setMessage(data.message)
                .setView(swatch)
                .setPositiveButton(data.positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A button press also dismisses the dialog, so the listener hears the
                        // click first and then onDialogDismiss with the same id.
                        if (listener != null) listener.onDialogPositiveClick(dialogId);
                    }
                })
                .setNegativeButton(data.negativeButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onDialogNegativeClick(dialogId);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Fires on every way of closing the dialog: either button, back or a touch
                        // outside.
                        if (listener != null) listener.onDialogDismiss(dialogId);
                    }
                })
                .show();
    }
}
