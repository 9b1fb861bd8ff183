/*
 * Base dialog fragment whose button clicks update its PeriodicAskRule: positive or negative
 * disables the rule, and any other button postpones it.
 */
package app.rating;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public class PeriodicAskDialog extends DialogFragment
        implements DialogInterface.OnClickListener
{
    protected PeriodicAskRule rule = null;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A dialog with no rule attached yet ignores clicks. PeriodicAskRule attaches itself when
        // it shows the dialog and again when a recreated dialog is found.
        if (rule == null)
            return;

        // The positive and negative buttons both disable the rule. Any other button postpones it.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            rule.disable();
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            rule.disable();
        } else {
            rule.postpone(getContext());
        }
    }

    public void setRule(PeriodicAskRule rule) {
        this.rule = rule;
    }
}
