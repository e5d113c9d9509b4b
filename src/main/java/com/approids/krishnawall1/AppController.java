/*
 * Application singleton that screens reach through getInstance. On start it opens the app's
 * private preferences, works out the screen width in dp for banners, and starts the ads SDK and
 * the app-open ad manager. Every network call goes through one lazily made Volley queue whose HTTP
 * stack can point the fixed API host elsewhere.
 */
package com.approids.krishnawall1;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;

import app.ui.AdInitListener;

/**
 * The application: shared preferences, the Volley queue and the ads start-up. The System property
 * api.base, when set, points every ApiUrls request at another server (the API stand-in).
 */
public class AppController extends Application {
    public static final String API_HOST = "https://www.appmaker.example";
    public static AppController instance;
    public SharedPreferences preferences;
    /** The screen width in dp, for the adaptive banner. */
    public int adWidth;
    public RequestQueue requestQueue;
    public AppOpenManager appOpenManager;

    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so that code running after start-up can reach the app through
        // getInstance.
        instance = this;
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // For example, 1080 px at density 2.75 gives 392.7, and the cast drops the fraction to 392
        // dp.
        adWidth = (int) (metrics.widthPixels / metrics.density);
        MobileAds.initialize(this, new AdInitListener());
        appOpenManager = new AppOpenManager(this);
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Read only once, when the queue is made, so setting the property later has no effect;
            // when it is set, every occurrence of API_HOST in a request URL is replaced by its
            // value.
            String base = System.getProperty("api.base");
            requestQueue = Volley.newRequestQueue(this,
                    new HurlStack(url -> base == null ? url : url.replace(API_HOST, base)));
        }
        return requestQueue;
    }

    public void addToRequestQueue(Request request) {
        getRequestQueue().add(request);
    }

    public String getKey() {
        return getString(R.string.api_key);
    }
}
