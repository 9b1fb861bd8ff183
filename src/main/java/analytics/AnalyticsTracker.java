/*
 * Lazily creates one process-wide tracker under the class lock and ignores the context. logEvent
 * passes its three strings straight to Tracker.event.
 */
package analytics;

import android.content.Context;

/**
 * The one tracker of the app.
 */
public class AnalyticsTracker extends Tracker {

    private static AnalyticsTracker instance;

    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void logEvent(String category, String action, String label) {
        event(category, action, label);
    }
}
