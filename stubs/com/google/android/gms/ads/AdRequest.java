// Stands in for Google Mobile Ads' AdRequest and its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    // The extras are the AdMob adapter's network extras (the adapter class is left out here).
    public static class Builder {
        public Builder addNetworkExtrasBundle(android.os.Bundle extras) {
            return this;
        }
    }
}
