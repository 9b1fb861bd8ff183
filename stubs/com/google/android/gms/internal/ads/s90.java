// Stand-in for the Google Mobile Ads SDK's internal exception reporter, under the name the app
// code uses: no ad service runs here, so reports go to the log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Reports exceptions caught inside the SDK.
 */
public class s90 {

    private static s90 instance;

    private s90() {
    }

    public static synchronized s90 c(Context context) {
        if (instance == null) {
            instance = new s90();
        }
        return instance;
    }

    public void a(Throwable throwable, String where) {
        Log.w("Ads", where, throwable);
    }
}
