// Stand-in for the Google Mobile Ads SDK's AdRequest (stubs/: the real SDK is not used here).
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * Ignores the builder, unlike the SDK.
     */
    public AdRequest(AdRequest.Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
