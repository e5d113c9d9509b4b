/*
 * Receives the result of an app-open ad request for an AppOpenManager. On success it stores the ad
 * and the load time on the manager; on failure it only logs.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.approids.krishnawall1.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import debug.DebugLog;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    public final void onAdLoaded(@NonNull AppOpenAd ad) {

        super.onAdLoaded(ad);

        manager.appOpenAd = ad;

        // The load time is stored in milliseconds since the epoch, taken from the current clock.
        manager.loadTime = new Date().getTime();
    }

    /**
     * A failed load leaves manager.appOpenAd as it was.
     */
    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {

        super.onAdFailedToLoad(error);

        DebugLog.log("app open error=" + error.getMessage());
    }
}
