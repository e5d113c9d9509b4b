/*
 * Holds the ad state for one context. It builds the adaptive banner and keeps the current
 * interstitial ad. The constructor takes shared preferences and the ad width from the
 * AppController singleton. It creates one AppOpenContentCallback with type 0, which
 * InterstitialLoadCallback later attaches to each interstitial it loads; that callback then clears
 * interstitialAd when the ad is shown.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;

import com.approids.krishnawall1.AppController;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import common.ActivityRef;

public final class AdManager {

    public final Context context;

    public final AppController appController;

    public final SharedPreferences preferences;

    /**
     * Type 0 tells the callback that its owner is this AdManager, so showing an interstitial nulls
     * interstitialAd here.
     */
    public final AppOpenContentCallback appOpenCallback;

    public ActivityRef adListener;

    public InterstitialAd interstitialAd;

    public AdManager(Context context) {
        this.context = context;

        AppController appCont = AppController.getInstance();
        this.appController = appCont;

        this.preferences = appCont.preferences;
        this.appOpenCallback = new AppOpenContentCallback(0, this);
    }

    /**
     * The banner is built off-screen and handed to BannerLayoutListener. That listener places it
     * into adViewContainer only after a successful load and hides the container on failure. Its
     * width comes from appController.adWidth and suits the current orientation.
     */
    public final void loadBannerAd(RelativeLayout adViewContainer) {

        AdView adView = new AdView(context);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, appController.adWidth));
        adView.setAdListener(new BannerLayoutListener(adViewContainer, adView));
        adView.loadAd(adRequest);

    }
}
