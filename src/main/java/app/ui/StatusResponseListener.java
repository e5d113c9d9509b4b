/*
 * Turns the status response into StatusItem entries for StatusListActivity2. It hides the progress
 * bar, reads status_arr when the status is "success", and appends one item per element's "status"
 * text. It then points the adapter at the activity's list and notifies it.
 */
package app.ui;

import android.view.View;

import com.android.volley.Response;
import com.approids.krishnawall1.StatusListActivity2;

import app.model.StatusItem;

import debug.DebugLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatusResponseListener implements Response.Listener {

    public final StatusListActivity2 activity;

    public StatusResponseListener(StatusListActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object responseObj) {

        String response = (String) responseObj;

        System.out.println(response);

        StatusListActivity2 activity = this.activity;

        // The progress bar is hidden before parsing, so it goes away for any reply.
        activity.binding.progressBar.setVisibility(View.GONE);

        try {
            JSONObject resp = new JSONObject(response);

            String status = resp.getString("status");


            if (status.equals("success")) {


                // status_arr must be a real JSON array here; a string field throws JSONException.
                JSONArray ja = resp.getJSONArray("status_arr");


                DebugLog.log("arraysize=" + ja.length());


                for (int i = 0; i < ja.length(); i++) {

                    JSONObject jo = ja.getJSONObject(i);


                    StatusItem item = new StatusItem();


                    // The result is unused, but an element without an integer "id" throws and ends
                    // parsing early.
                    jo.getInt("id");
                    item.text = jo.getString("status");


                    // Items are appended without clearing first, so a second successful response
                    // adds to the existing entries.
                    activity.statusList.add(item);


                }


                DebugLog.log("status=" + activity.statusList.size());


                // The adapter gets the activity's own list object, so later changes to statusList
                // reach the adapter directly.
                activity.adapter.items = activity.statusList;
                activity.adapter.notifyDataSetChanged();

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
