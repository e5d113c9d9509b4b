/*
 * Parses the baby-name list response and appends the names to BabyNamesActivity.names, then
 * refreshes the adapter. The refresh spinner stops before parsing, so it stops for any reply,
 * including a non-success status or malformed JSON.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.approids.krishnawall1.BabyNamesActivity;

import models.NameItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NamesResponseListener implements Response.Listener {

    public final BabyNamesActivity activity;

    public NamesResponseListener(BabyNamesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object responseObj) {

        String response = (String) responseObj;

        activity.binding.refreshLayout.setRefreshing(false);

        try {


            Log.d("babynames", "response=" + response);

            JSONObject resp = new JSONObject(response);

            if (resp.getString("status").equals("success")) {


                // needsReset, set by the activity, empties the list once so this page replaces the
                // old names instead of being added after them.
                if (activity.needsReset) {

                    activity.names.clear();

                    activity.needsReset = false;


                }


                // A null last entry is dropped so the new names follow the real items directly.
                if (activity.names.size() > 0) {

                    if (activity.names.get(activity.names.size() - 1) == null) {

                        int size = activity.names.size();

                        activity.names.remove(size - 1);

                    }


                }


                // The field is read as a string and parsed again. With org.json this accepts
                // either a nested array or a string holding array text.
                String names = resp.getString("names");


                JSONArray ja = new JSONArray(names);


                for (int i = 0; i < ja.length(); i++) {

                    JSONObject jo = ja.getJSONObject(i);


                    Log.d("response3", "" + jo);


                    NameItem item = new NameItem();


                    // The value is discarded, but a missing or non-integer "id" throws
                    // JSONException and stops the loop.
                    jo.getInt("id");
                    item.name = jo.getString("name");
                    item.meaning = jo.getString("meaning");


                    activity.names.add(item);


                }

                // Only this branch clears the adapter's loading flag and notifies it. Any other
                // status leaves the list unchanged.
                activity.adapter.loading = false;

                activity.adapter.notifyDataSetChanged();


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
