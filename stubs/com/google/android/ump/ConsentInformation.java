// Stand-in for the User Messaging Platform SDK class of this name: no consent service runs here.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The process-wide consent state. The status starts as not required; only a test's own call
 * to setConsentStatus changes it, apart from a consent form, which marks consent obtained.
 */
public class ConsentInformation {

    static final ConsentInformation INSTANCE = new ConsentInformation();

    /**
     * Starts as NOT_REQUIRED, whereas the real SDK reports UNKNOWN until an update completes.
     */
    private int consentStatus = ConsentStatus.NOT_REQUIRED;

    ConsentInformation() {
    }

    /** Every update succeeds and leaves the status as it is. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            final OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always succeeds and ignores params and onFailure; the real SDK queries a server,
                // updates the status and may report failure.
                onSuccess.onConsentInfoUpdateSuccess();
            }
        });
    }

    private boolean consentFormAvailable = true;

    /** The app has a consent form set up, so one is available unless a test's own call says not. */
    public boolean isConsentFormAvailable() {
        return consentFormAvailable;
    }

    public void setConsentFormAvailable(boolean available) {
        consentFormAvailable = available;
    }

    public boolean canRequestAds() {
        return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public void setConsentStatus(int status) {
        consentStatus = status;
    }

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
