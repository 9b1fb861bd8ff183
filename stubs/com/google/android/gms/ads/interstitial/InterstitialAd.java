// Stand-in for the Google Mobile Ads SDK class of this name: no ad service runs here.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.j20;

/**
 * A loaded interstitial. load hands the request to the SDK's loader.
 */
public class InterstitialAd {

    /**
     * Loads nothing; the ad passed back here has no show method.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        new j20(context, adUnitId).f(request, callback);
    }
}
