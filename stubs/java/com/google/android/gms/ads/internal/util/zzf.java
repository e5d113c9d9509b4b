// Stand-in for the Google Mobile Ads SDK (not served; an ad service): no network, every load
// answers through its listener on the main looper.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

/** The SDK's main-thread Handler. */
public class zzf extends Handler {
    public zzf(Looper looper) {
        super(looper);
    }
}
