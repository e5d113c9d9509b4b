/*
 * Ekadashi screen. It builds a RecyclerView in code, posts the app key and package name to the
 * Ekadashi address, and on the main thread parses the JSON answer into EkadashiItem rows appended
 * to the list the adapter shares.
 */
package com.approids.krishnawall1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.adapters.EkadashiAdapter;
import app.ui.ApiUrls;
import app.ui.ErrorPrintListener;
import models.EkadashiItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The list of Ekadashi days from the server.
 */
public class EkadashiActivity extends AppCompatActivity {
    public AppController appController;
    public ArrayList items = new ArrayList();
    public EkadashiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appController = AppController.getInstance();
        // The list view made here becomes the whole content, so no layout file is inflated.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EkadashiAdapter(items);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        appController.addToRequestQueue(new StringRequest(Request.Method.POST, ApiUrls.ekadashiUrl, this::onResponse, new ErrorPrintListener()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("key", appController.getKey());
                params.put("package", appController.getPackageName());
                return params;
            }
        });
    }

    /** Fills the list from a success answer; any other answer leaves it. */
    public final void onResponse(String response) {
        try {
            JSONObject resp = new JSONObject(response);
            // Expected shape: {"status":"success","ekadashi":[{"name":…,"date":…}]}; a missing key
            // throws JSONException, which is only printed.
            if (resp.getString("status").equals("success")) {
                JSONArray ja = resp.getJSONArray("ekadashi");
                for (int i = 0; i < ja.length(); i++) {
                    EkadashiItem item = new EkadashiItem();
                    item.name = ja.getJSONObject(i).getString("name");
                    item.date = ja.getJSONObject(i).getString("date");
                    // Rows are appended and never cleared, so each answer adds to what the list
                    // already holds.
                    items.add(item);
                }
                // One notify after the loop redraws all the new rows at once.
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
