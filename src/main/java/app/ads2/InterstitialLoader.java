package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.j20;
import com.google.android.gms.internal.ads.s90;

import com.google.android.gms.ads.AdRequest;

/**
 * Runnable that loads an interstitial ad and reports load failures.
 */
public final class InterstitialLoader implements Runnable {

    /**
     * All inputs are fixed at construction and public.
     */
    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final InterstitialLoadCallback callback;

    /**
     * Creates an {@link InterstitialLoader} object.
     *
     * @param context   the context.
     * @param adUnitId  the ad unit to be requested.
     * @param adRequest the request to be used.
     * @param callback  the callback to notify the results to.
     */
    public InterstitialLoader(Context context, String adUnitId, AdRequest adRequest,
            InterstitialLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // An IllegalStateException from the load goes to s90.c(context).a, labelled
            // "InterstitialAd.load", instead of escaping run(). Other exceptions still propagate.
            // Results reach the caller through callback.
            new j20(context, adUnitId).f(adRequest.a(), callback);
        } catch (IllegalStateException e) {
            s90.c(context).a(e, "InterstitialAd.load");
        }
    }
}
