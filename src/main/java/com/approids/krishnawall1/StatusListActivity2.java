/*
 * Status grid screen: it lays statuses out in two columns, queues the status request answered by
 * StatusResponseListener, shows a banner through AdManager, and loads an interstitial whose load
 * result goes to AdManager. onStatusAction starts another load whenever AdManager holds no
 * interstitial.
 */
package com.approids.krishnawall1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.adapters.StatusAdapter;
import app.common.StatusActivityHost;
import app.ui.AdManager;
import app.ui.ApiUrls;
import app.ui.ErrorPrintListener;
import app.ui.InterstitialLoadCallback;
import app.ui.StatusRequest;
import app.ui.StatusResponseListener;
import databinding.ActivityStatusListBinding;

import java.util.ArrayList;

/**
 * The status grid: loads the statuses, shows a banner and keeps an interstitial ready for the
 * cards' copy and save.
 */
public class StatusListActivity2 extends AppCompatActivity {
    public static final int COLUMNS = 2;
    public AppController appController;
    public ActivityStatusListBinding binding;
    public ArrayList statusList = new ArrayList();
    public StatusAdapter adapter;
    public AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_list);
        binding = new ActivityStatusListBinding(findViewById(android.R.id.content));
        appController = AppController.getInstance();
        adManager = new AdManager(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        // Each card gets one column's width, for example 1080 px / 2 = 540 px; the divisor has to
        // stay COLUMNS for the cards to fill the grid.
        adapter = new StatusAdapter(this, statusList, getResources().getDisplayMetrics().widthPixels / COLUMNS);
        // With kind 0, StatusActivityHost's onRefresh does nothing, so the host only carries this
        // activity.
        adapter.host = new StatusActivityHost(0, this);
        recyclerView.setAdapter(adapter);
        appController.addToRequestQueue(new StatusRequest(this, ApiUrls.statusUrl, new StatusResponseListener(this), new ErrorPrintListener()));
        adManager.loadBannerAd(binding.bannerContainer);
        loadInterstitial();
    }

    public final void loadInterstitial() {
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialLoadCallback(adManager));
    }

    /** After a copy or save: loads the next interstitial once the last one has shown. */
    public final void onStatusAction() {
        // While an ad is held, nothing is loaded, so repeated copies or saves do not pile up loads
        // on top of a ready ad.
        if (adManager.interstitialAd == null) {
            loadInterstitial();
        }
    }
}
