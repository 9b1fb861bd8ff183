// Stand-in for the Google Mobile Ads SDK's internal interstitial loader, under the name the app
// code uses: no ad service runs here.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Loads an interstitial for one ad unit. Loading must start on the main thread; the ad arrives
 * on it later.
 */
public class j20 {

    public j20(Context context, String adUnitId) {
    }

    @SuppressWarnings("unchecked")
    public void f(AdRequest request, final AdLoadCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Interstitials load on the main thread only.");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always delivers an ad, posted to the main looper; in the SDK a load can also
                // fail.
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }
}
