package app.ads2;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Callback for interstitial ad loading.
 */
public abstract class InterstitialLoadCallback extends AdLoadCallback {}
