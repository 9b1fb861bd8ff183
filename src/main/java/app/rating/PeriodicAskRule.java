/*
 * Decides when one periodic prompt is due and shows its dialog, keeping its state in shared
 * preferences under keys built from the rule key. shouldShow seeds a last-ask mark on first use,
 * then shows the dialog once enough time or enough sessions have passed since that mark. Showing,
 * postponing and disabling each write new state that later shouldShow calls read.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.resources.ids.BuildVersion;
import appinfo.AppSessionTracker;

public class PeriodicAskRule {
    /**
     * Prefixes every preference key of this rule and also serves as the dialog's fragment tag.
     */
    private String key;
    private long initialDelayMillis;
    private long delayMillis;
    private long delaySessions;
    private long sessionOffset;
    private Class dialogClass;

    private SharedPreferences prefs;

    public PeriodicAskRule(SharedPreferences prefs, String key, long initialDelayMillis,
                           long delayMillis, long delaySessions, long sessionOffset,
                           Class dialogClass) {
        this.key = key;
        this.initialDelayMillis = initialDelayMillis;
        this.delayMillis = delayMillis;
        this.delaySessions = delaySessions;
        this.sessionOffset = sessionOffset;
        this.dialogClass = dialogClass;

        this.prefs = prefs;
    }

    /**
     * Stores the mark that both due tests measure from. apply writes asynchronously, and commit is
     * used where apply is unsupported.
     */
    private void saveLastAsk(long time, long sessionCount) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key + "_last_ask_time", time);
        editor.putLong(key + "_last_ask_session_count", sessionCount);
        if (BuildVersion.supportsApply())
            editor.apply();
        else
            editor.commit();
    }

    private void showDialog(FragmentActivity activity) {
        DialogFragment dialog;
        try {
            // Needs a public no-argument constructor, and the cast fails unless dialogClass
            // extends PeriodicAskDialog.
            dialog = (DialogFragment) dialogClass.newInstance();
            ((PeriodicAskDialog) dialog).setRule(this);
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new RuntimeException("InstantiationException for dialog '" +
                    key + "'.");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new RuntimeException("IllegalAccessException for dialog '" +
                    key + "'.");
        }
        // Showing counts as an ask: the rule is due again only after the full delays, unless postpone
        // or disable writes another mark.
        saveLastAsk(System.currentTimeMillis(), AppSessionTracker.getSessionCount(activity));
        dialog.show(activity.getSupportFragmentManager(), key);
    }

    public boolean shouldShow(FragmentActivity activity) {
        if (prefs.getBoolean(key + "_dont_ask", false))
            return false;

        // A dialog restored after recreation gets this rule, so its buttons still act.
        Fragment restored = activity.getSupportFragmentManager().findFragmentByTag(key);
        if (restored != null)
            ((PeriodicAskDialog) restored).setRule(this);

        // The defaults 0 and -1000 mean no mark has been stored yet.
        long lastAskTime = prefs.getLong(key + "_last_ask_time",
                0l);
        long lastAskSessionCount = prefs.getLong(key + "_last_ask_session_count",
                -1000l);

        // The first check seeds the mark from the first run time and one session back: at session
        // 5 the count is stored as 4, so with delaySessions 3 the session test fires at session 7.
        if (lastAskTime == 0l || lastAskSessionCount == -1000l) {
            lastAskTime = AppSessionTracker.getFirstRunTime(activity);
            lastAskSessionCount =
                    AppSessionTracker.getSessionCount(activity) - 1l;

            saveLastAsk(lastAskTime, lastAskSessionCount);
        }

        //region By time

        if (System.currentTimeMillis() - lastAskTime > initialDelayMillis) {
            showDialog(activity);

            return true;
        }

        //endregion By time

        //region By session count

        if (AppSessionTracker.getSessionCount(activity) - lastAskSessionCount >=
                delaySessions) {
            showDialog(activity);

            return true;
        }

        //endregion By session count

        return false;
    }

    /**
     * Worked example with initialDelayMillis 2d, delayMillis 1d, delaySessions 3, sessionOffset 2 at
     * session 10. The mark becomes now-1d and 9, so the rule is due again after 1 day or at
     * session 12, when 12-9 reaches 3.
     */
    public void postpone(Context context) {
        // Backdating by initialDelayMillis minus delayMillis makes the strict time test pass once
        // more than delayMillis has passed. The session part likewise leaves sessionOffset
        // sessions to go.
        saveLastAsk(System.currentTimeMillis() - initialDelayMillis + delayMillis,
                AppSessionTracker.getSessionCount(context) -
                        delaySessions + sessionOffset);
    }

    /**
     * shouldShow checks this flag first, so the rule stays silent from then on.
     */
    public void disable() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key + "_dont_ask", true);
        if (BuildVersion.supportsApply())
            editor.apply();
        else
            editor.commit();
    }
}
