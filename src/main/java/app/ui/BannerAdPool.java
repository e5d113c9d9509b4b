/*
 * Keeps a static list of medium-rectangle banner views and loads them one at a time. loadAdAt(0)
 * starts a chain: each BannerPreloadListener calls loadAdAt(index + 1) when its ad loads or fails.
 * The chain stops once the position passes the end of the list.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public abstract class BannerAdPool {

    /**
     * Replaced as a whole by VideoListResponseListener with the banners made for the latest page.
     */
    public static ArrayList adViews = new ArrayList();

    public static AdView createBannerAd(FragmentActivity activity) {

        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        return adView;
    }

    public static void loadAdAt(int position) {

        if (position >= adViews.size()) return; // No more ads to load

        AdView adView = (AdView) adViews.get(position);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.setAdListener(new BannerPreloadListener(position, adView));

        // Start loading current ad
        adView.loadAd(adRequest);

    }

}
