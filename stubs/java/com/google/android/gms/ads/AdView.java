// Stand-in for the Google Mobile Ads SDK (not served; an ad service): no network, every load
// answers through its listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner: once loaded it shows a grey "Ad" box of its size. */
public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener = new AdListener() {};

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adSize == null) {
                adListener.onAdFailedToLoad(new LoadAdError(1, "Missing ad unit id or ad size", "com.google.android.gms.ads"));
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            TextView text = new TextView(getContext());
            text.setText("Ad");
            text.setGravity(Gravity.CENTER);
            text.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(text, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
            adListener.onAdLoaded();
        });
    }
}
