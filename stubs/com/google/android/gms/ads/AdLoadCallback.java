// Stand-in for the Google Mobile Ads SDK class of this name: no ad service runs here.
package com.google.android.gms.ads;

/**
 * Receives a loaded ad.
 */
public abstract class AdLoadCallback<AdT> {

    /**
     * Here only a load reaches callers; the SDK's callback also reports load failures.
     */
    public void onAdLoaded(AdT ad) {
    }
}
