// Stand-in for the Google Mobile Ads SDK class of this name: no ad service runs here.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Banner size in dp. The anchored adaptive size has the standard banner height of 50 dp.
 */
public class AdSize {

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Always 50 dp, width ignored; the SDK scales the height with the width.
        return new AdSize(50);
    }

    public int getHeight() {
        return height;
    }
}
