/*
 * Writes each event to logcat at info level, with category, action and label joined by single
 * spaces. get returns the AnalyticsTracker singleton, so every caller shares one object.
 */
package analytics;

import android.content.Context;
import android.util.Log;

/**
 * The app's event tracker: each event is logged as category, action and label.
 */
public class Tracker {

    private static final String TAG = "Tracker";

    /** The one tracker, the same as AnalyticsTracker.getInstance. */
    public static Tracker get(Context context) {
        return AnalyticsTracker.getInstance(context);
    }

    public void event(String category, String action, String label) {
        Log.i(TAG, category + " " + action + " " + label);
    }
}
