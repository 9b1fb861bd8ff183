package app.rating;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public class PeriodicAskDialog extends DialogFragment
        implements DialogInterface.OnClickListener
{
    protected PeriodicAskRule rule = null;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Without a rule, clicks change nothing.
        if (rule == null)
            return;

        // -1 and -2 are the positive and negative buttons, and both disable the rule. Any other
        // button postpones it.
        if (which == -1) {
            rule.disable();
        } else if (which == -2) {
            rule.disable();
        } else {
            rule.postpone(getContext());
        }
    }

    public void setRule(PeriodicAskRule rule) {
        this.rule = rule;
    }
}
