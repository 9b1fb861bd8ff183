// Stand-in for the Google Mobile Ads SDK class of this name: no ad service runs here.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Banner size in dp. The anchored adaptive size has the standard banner height of 50 dp.
 */
public class AdSize {

    /** Width that stands for the full width of the screen. */
    public static final int FULL_WIDTH = -1;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }

    public int getHeight() {
        return height;
    }
}
