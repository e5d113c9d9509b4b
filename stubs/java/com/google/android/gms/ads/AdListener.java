// Stand-in for the Google Mobile Ads SDK (not served; an ad service): no network, every load
// answers through its listener on the main looper.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
