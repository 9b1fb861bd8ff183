// Stand-in for the User Messaging Platform SDK class of this name: no consent service runs here.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A loaded consent form. Once shown, it is dismissed with consent given: it marks consent
 * obtained and reports the dismissal without error.
 */
public class ConsentForm {

    ConsentForm() {
    }

    public void show(Activity activity, final OnConsentFormDismissedListener listener) {
        // Shows no form: consent always becomes obtained, unlike the SDK, where the user decides.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConsentInformation.INSTANCE.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
                listener.onConsentFormDismissed(null);
            }
        });
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
