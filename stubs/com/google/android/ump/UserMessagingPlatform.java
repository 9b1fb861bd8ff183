// Stand-in for the User Messaging Platform SDK class of this name: no consent service runs here.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry point of the consent SDK. Results arrive later on the main thread, as from a service.
 */
public class UserMessagingPlatform {

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentInformation.INSTANCE;
    }

    /** A form loads once the consent status is known; while it is unknown the load fails. */
    public static void loadConsentForm(Context context, final OnConsentFormLoadSuccessListener onSuccess,
            final OnConsentFormLoadFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // No form is fetched, unlike the real SDK; any known status loads, only UNKNOWN
                // fails with code 3.
                if (ConsentInformation.INSTANCE.getConsentStatus() != ConsentInformation.ConsentStatus.UNKNOWN) {
                    onSuccess.onConsentFormLoadSuccess(new ConsentForm());
                } else {
                    onFailure.onConsentFormLoadFailure(new FormError(3));
                }
            }
        });
    }

    /** The privacy options form reports its dismissal without changing the consent status. */
    public static void showPrivacyOptionsForm(Activity activity,
            final ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Dismisses at once with a null error, showing nothing.
                listener.onConsentFormDismissed(null);
            }
        });
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
