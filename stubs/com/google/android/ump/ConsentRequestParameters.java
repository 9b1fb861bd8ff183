// Stand-in for the User Messaging Platform SDK class of this name: no consent service runs here.
package com.google.android.ump;

/**
 * Parameters of a consent info update.
 */
public class ConsentRequestParameters {

    /**
     * Stored but never read here; the real SDK sends it with the update.
     */
    private final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static class Builder {

        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            tagForUnderAgeOfConsent = tag;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(tagForUnderAgeOfConsent);
        }
    }
}
