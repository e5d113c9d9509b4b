// Stand-in for the Google Mobile Ads SDK (not served; an ad service): no network, every load
// answers through its listener on the main looper.
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }
}
