/*
 * Callers reach the shared instance through forest; debug goes to Log.d, and error goes to Log.e
 * with the throwable's stack trace.
 */
package logging;

import android.util.Log;

/**
 * The app's log, written through android.util.Log under one tag.
 */
public class Logger {

    public static final Logger forest = new Logger();

    private static final String TAG = "Handwrite";

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void error(Throwable t, String message) {
        Log.e(TAG, message, t);
    }
}
