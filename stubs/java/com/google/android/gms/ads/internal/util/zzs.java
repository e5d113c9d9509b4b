// Stand-in for the Google Mobile Ads SDK (not served; an ad service): no network, every load
// answers through its listener on the main looper.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

/** The SDK's utilities: zzI reports a task's crash, here to the log under the given tag. */
public final class zzs {
    public static void zzI(String tag, Throwable throwable) {
        Log.e(tag, "Task failed on the main thread", throwable);
    }
}
