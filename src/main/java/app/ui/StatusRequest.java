/*
 * Volley POST request for the status text list. getParams supplies the app's key and package name
 * as form fields.
 */
package app.ui;

import android.util.Log;

import com.android.volley.toolbox.StringRequest;
import com.approids.krishnawall1.StatusListActivity2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class StatusRequest extends StringRequest {

    public final StatusListActivity2 activity;

    public StatusRequest(StatusListActivity2 activity, String url, StatusResponseListener listener, ErrorPrintListener errorListener) {

        super(Method.POST, url , listener , errorListener);
        this.activity = activity;
    }


    /**
     * The marker is passed straight to Volley's own handling, with no change.
     */
    @Override
    public final void addMarker(String tag) {
        super.addMarker(tag);
    }

    @Override
    public final Map getParams() {


        // Volley sends these pairs as the POST body; for example the body has exactly two fields,
        // key and package.
        Map params = new HashMap();

        params.put("key", activity.appController.getKey());
        params.put("package", activity.appController.getPackageName());

        Log.d("status", "params=" + new JSONObject(params));

        return params;

    }
}
