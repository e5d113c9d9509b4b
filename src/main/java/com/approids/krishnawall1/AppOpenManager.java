/*
 * Counts started activities to tell when the app comes to the foreground, and at that point shows
 * a cached app-open ad under four hours old, otherwise drops it and loads a new one. It registers
 * itself for lifecycle callbacks when built and keeps the latest started or resumed activity to
 * show the ad over.
 */
package com.approids.krishnawall1;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ui.AppOpenContentCallback;
import app.ui.AppOpenLoadCallback;

/**
 * Shows an app-open ad when the app comes to the foreground, and loads the next one.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * 4 × 3600 × 1000 = 14,400,000 ms.
     */
    public static final long MAX_AGE_MILLIS = 4 * 3600 * 1000L;
    public static boolean isShowingAd = false;
    public final AppController app;
    public AppOpenAd appOpenAd;
    public long loadTime;
    public Activity currentActivity;
    public int startedActivities;

    public AppOpenManager(AppController app) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    public final void fetchAd() {
        // Does nothing while an ad is held; a load's result goes to AppOpenLoadCallback with this
        // manager.
        if (appOpenAd == null) {
            AppOpenAd.load(app, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
        }
    }

    /** Shows a loaded ad that is not too old, unless one is showing already; else loads one. */
    public final void showAdIfAvailable() {
        if (isShowingAd) {
            return;
        }
        if (appOpenAd != null && System.currentTimeMillis() - loadTime < MAX_AGE_MILLIS) {
            appOpenAd.setFullScreenContentCallback(new AppOpenContentCallback(1, this));
            appOpenAd.show(currentActivity);
        } else {
            // The stale ad is cleared first because fetchAd skips loading while any ad is held.
            appOpenAd = null;
            fetchAd();
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Set before the count check so a shown ad appears over the activity that has just
        // started.
        currentActivity = activity;
        // The first started activity means the app came to the foreground.
        if (startedActivities++ == 0) {
            showAdIfAvailable();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
