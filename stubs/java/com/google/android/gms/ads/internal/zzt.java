// Stand-in for the Google Mobile Ads SDK (not served; an ad service): no network, every load
// answers through its listener on the main looper.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzs;

/** The SDK's service holder: zzp() its utilities, zzo() its state with the crash-report tag e. */
public final class zzt {
    public static final zzt INSTANCE = new zzt();
    public static final zzs UTIL = new zzs();
    public final String e = "Ads";

    public static zzs zzp() {
        return UTIL;
    }

    public static zzt zzo() {
        return INSTANCE;
    }
}
