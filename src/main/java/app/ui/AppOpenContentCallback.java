/*
 * Handles full-screen events for two kinds of owner, chosen by type. Type 0 means the owner is an
 * AdManager showing an interstitial; any other type means it is an AppOpenManager showing an
 * app-open ad.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.approids.krishnawall1.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenContentCallback extends FullScreenContentCallback {

    public final int type;
    public final Object owner;

    public AppOpenContentCallback(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        // For an app-open ad, dismissing clears the spent ad and the shared showing flag, then
        // calls fetchAd so a fresh ad is requested for the next opening.
        switch (type) {
            case 0:
                return;

            default:

                AppOpenManager manager = (AppOpenManager) owner;
                manager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;


                manager.fetchAd();
        }
    }


    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
    }


    @Override
    public final void onAdShowedFullScreenContent() {

        // Type 0 drops the interstitial reference as soon as it appears, so the same ad object is
        // not shown again. The app-open branch raises the static isShowingAd flag, which the
        // dismiss handler lowers.
        switch (type) {
            case 0:
                AdManager manager = (AdManager) owner;
                manager.interstitialAd = null;
                return;

            default:
                AppOpenManager.isShowingAd = true;
        }
    }

}
