/*
 * Baby names screen. It binds its views and shares one names list with NameAdapter. Every search,
 * whether typed, refreshed or the first one, goes through search(), which records the query, marks
 * the list for reset, shows the refresh spinner and queues a name-list request answered by
 * NamesResponseListener.
 */
package com.approids.krishnawall1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.NameAdapter;
import app.ui.ApiUrls;
import app.ui.NameListRequest;
import app.ui.NamesResponseListener;
import app.ui.SearchKeyListener;
import app.ui.WallpaperErrorListener;
import databinding.ActivityBabyNamesBinding;

import java.util.ArrayList;

/**
 * Baby names with their meanings, searched by how they start.
 */
public class BabyNamesActivity extends AppCompatActivity {
    public AppController appController;
    public ActivityBabyNamesBinding binding;
    /**
     * The adapter gets this same list object, so any changes have to happen in place for it to see
     * them.
     */
    public ArrayList names = new ArrayList();
    public boolean needsReset;
    public NameAdapter adapter;
    /** The start of the names shown; "" for all. */
    public String query = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_names);
        // The binding looks views up under the content root, so it has to come after
        // setContentView.
        binding = new ActivityBabyNamesBinding(findViewById(android.R.id.content));
        appController = AppController.getInstance();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NameAdapter(names, recyclerView);
        recyclerView.setAdapter(adapter);
        binding.searchEdit.setOnKeyListener(new SearchKeyListener(this));
        // A pull-to-refresh repeats the last searched query instead of reading the search box.
        binding.refreshLayout.setOnRefreshListener(() -> search(query));
        search(query);
    }

    /** Shows the names that start with text in place of the list shown. */
    public final void search(String text) {
        query = text;
        needsReset = true;
        binding.refreshLayout.setRefreshing(true);
        appController.addToRequestQueue(new NameListRequest(this, ApiUrls.babyNamesUrl, new NamesResponseListener(this), new WallpaperErrorListener(), text));
    }
}
