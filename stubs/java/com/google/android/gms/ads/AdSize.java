// Stand-in for the Google Mobile Ads SDK (not served; an ad service): no network, every load
// answers through its listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    // Sizes in dp.
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The height is 15% of the screen height, kept within 50 to 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        int screenHeight = context.getResources().getConfiguration().screenHeightDp;
        return new AdSize(widthDp, Math.max(50, Math.min(90, screenHeight * 15 / 100)));
    }
}
