// Stand-in for the Google Mobile Ads SDK class of this name: no ad service runs here.
package com.google.android.gms.ads;

/**
 * A plain ad request; it carries no targeting.
 */
public class AdRequest {

    private AdRequest() {
    }

    /** The request in the form the SDK's internal loaders take; here the request itself. */
    public AdRequest a() {
        return this;
    }

    public static class Builder {

        /**
         * Builds with no settings, unlike the SDK's builder.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
