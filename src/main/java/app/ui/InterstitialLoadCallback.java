/*
 * Receives the result of an interstitial request for an AdManager. It stores a loaded ad on the
 * manager, or clears the manager's ad on failure.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import common.ActivityRef;
import debug.DebugLog;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdManager manager;

    public InterstitialLoadCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {

        DebugLog.log("ad error=" + error.getResponseInfo());


        // After a failure interstitialAd is null, so no earlier ad stays stored.
        manager.interstitialAd = null;

        ActivityRef listener = manager.adListener;
        if (listener != null) {
            listener.getClass();
        }

    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

        super.onAdLoaded(interstitialAd);

        manager.interstitialAd = interstitialAd;

        // The manager's shared type-0 callback is attached, so showing this ad nulls
        // manager.interstitialAd again.
        manager.interstitialAd.setFullScreenContentCallback(manager.appOpenCallback);

    }
}
