/*
 * Keeps an ordered list of PeriodicAskRule entries that share one private preferences file, and
 * each check shows the dialog of at most the first due rule. Rules must be added before
 * showDueRule runs.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class PeriodicAskManager {
    SharedPreferences prefs;

    ArrayList rules;

    public PeriodicAskManager(Context context) {
        this.prefs = context.getApplicationContext()
                .getSharedPreferences("prefsPeriodicAskManager", Context.MODE_PRIVATE);

        rules = new ArrayList();
    }

    public void addRule(String key, long initialDelayMillis,
                        long delayMillis, long delaySessions,
                        long sessionOffset, Class dialogClass) {
        // Appending at the current size keeps insertion order, and that order sets rule priority.
        rules.add(rules.size(),
                new PeriodicAskRule(prefs, key, initialDelayMillis, delayMillis, delaySessions, sessionOffset, dialogClass));
    }

    public void showDueRule(FragmentActivity activity) {
        // shouldShow both tests and shows, so the loop stops at the first rule that returns true
        // and skips later rules for that round.
        for (Iterator iterator = rules.iterator(); iterator.hasNext(); )
            if (((PeriodicAskRule) iterator.next()).shouldShow(activity))
                break;
    }
}
