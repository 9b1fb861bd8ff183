/*
 * Keeps one shared cache that starts interstitial ad loads by ad unit id and records each loaded
 * ad in a map under that id. preload starts a load only when no ad is stored for the id. The map
 * gains an entry only in onAdLoaded, so a second preload before the first load finishes starts
 * another load, and a failed load leaves no entry.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

public class InterstitialCache {

    private static InterstitialCache instance;

    private SharedPreferences prefs;
    private Map interstitials = new HashMap();

    private InterstitialCache(Context context) {
        prefs = context.getSharedPreferences("amInterstitials", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so racing first calls create one instance; only the first caller's context is
     * used.
     */
    public static synchronized InterstitialCache getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialCache(context);
        }
        return instance;
    }

    private void loadInterstitial(final Context context, final String id) {
        InterstitialAd.load(context, id, AdsInitializer.instance.createAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd result) {
                store(result);
            }
            public void store(InterstitialAd result) {
                interstitials.put(id, result);
            }
        });
    }

    public void preload(Context context, String id) {
        if (!interstitials.containsKey(id)) {
            loadInterstitial(context, id);
        }
    }

}
