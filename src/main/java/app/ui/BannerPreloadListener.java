/*
 * Advances BannerAdPool's one-at-a-time loading chain after each banner finishes, whether it loads
 * or fails.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerPreloadListener extends AdListener {

    public final int index;
    public final AdView adView;

    public BannerPreloadListener(int index, AdView adView) {

        this.index = index;
        this.adView = adView;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {

        super.onAdFailedToLoad(error);

        // A tag of -1 and GONE visibility mark this banner as failed for whatever later displays
        // it.
        adView.setTag(-1);
        adView.setVisibility(View.GONE);

        BannerAdPool.loadAdAt(index + 1); // Load the next one even if one failed
    }

    @Override
    public final void onAdLoaded() {
        BannerAdPool.loadAdAt(index + 1); // Start next ad once current is loaded
    }
}
