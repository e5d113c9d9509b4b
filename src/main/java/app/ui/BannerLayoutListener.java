/*
 * Puts a loaded banner into its container, replacing anything already there. It hides the
 * container when loading fails.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import debug.DebugLog;

public final class BannerLayoutListener extends AdListener {

    public final RelativeLayout layout;
    public final AdView adView;

    public BannerLayoutListener(RelativeLayout layout, AdView adView) {
        this.layout = layout;
        this.adView = adView;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {

        super.onAdFailedToLoad(error);

        DebugLog.log("banner error=" + error.getMessage());
        layout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded() {

        // Clearing first keeps a single banner in the container, even if this runs again on a
        // later load.
        layout.removeAllViews();
        layout.setVisibility(View.VISIBLE);

        layout.addView(adView);
    }
}
