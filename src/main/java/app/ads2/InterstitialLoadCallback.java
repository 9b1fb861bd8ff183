package app.ads2;

import z5.d_2;

/**
 * Callback for interstitial ad loading.
 */
public abstract class InterstitialLoadCallback extends d_2 {}
