/*
 * Groups the theme picker's dialog types; the abstract class only holds the nested listener
 * interface.
 */
package dialog;

/**
 * Dialogs of the theme picker.
 */
public abstract class ThemeDialogs {

    /**
     * Told of a dialog's buttons and dismissal, each with the id the dialog was shown with.
     */
    public interface ThemeDialogListener {
        void onDialogDismiss(String dialogId);
        void onDialogPositiveClick(String dialogId);
        /**
         * ColorPickerDialog sets no neutral button, so it never calls this method.
         */
        void onDialogNeutralClick(String dialogId);
        void onDialogNegativeClick(String dialogId);
    }
}
