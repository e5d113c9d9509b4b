// Stand-in for the Google Mobile Ads SDK (not served; an ad service): no network, every load
// answers through its listener on the main looper.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
