/*
 * Records usage in a private preferences file reached through the application context.
 * trackAppStart stamps the first-run time once and adds one to the session count once per session.
 * The getters read these values back with defaults for a file that has not been written yet.
 */
package appinfo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the time of the app's first run and counts its sessions. A session starts with the first
 * tracked start after the process starts or after requestNewSession.
 */
public abstract class AppSessionTracker {

    private static final String FIRST_RUN_TIME = "first_run_time";
    private static final String SESSION_COUNT = "session_count";

    /**
     * Shared by the whole process and true when the class loads, so the first trackAppStart in
     * each process counts a session.
     */
    private static boolean newSession = true;

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences("prefsAppSessionTracker", Context.MODE_PRIVATE);
    }

    public static void trackAppStart(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        // contains is checked rather than relying on a default, so a stored first-run time is
        // never overwritten.
        if (!prefs.contains(FIRST_RUN_TIME)) {
            editor.putLong(FIRST_RUN_TIME, System.currentTimeMillis());
        }
        if (newSession) {
            // With 3 stored, this writes 4. newSession then stays false, and later starts in the
            // same process add nothing until requestNewSession.
            editor.putLong(SESSION_COUNT, prefs.getLong(SESSION_COUNT, 0) + 1);
            newSession = false;
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }

    /** The next tracked start begins a new session. */
    public static void requestNewSession() {
        newSession = true;
    }

    /** Before the first tracked start, the first run is now. */
    public static long getFirstRunTime(Context context) {
        return prefs(context).getLong(FIRST_RUN_TIME, System.currentTimeMillis());
    }

    public static long getSessionCount(Context context) {
        // Returns 0 before any tracked start.
        return prefs(context).getLong(SESSION_COUNT, 0);
    }
}
