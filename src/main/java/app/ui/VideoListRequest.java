/*
 * Volley POST request for one page of videos. getParams sends the package name, key, start offset
 * and a fixed page size as form fields.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;

import debug.DebugLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class VideoListRequest extends StringRequest {

          public final VideoListFragment fragment;

        public final int start;

             public final int limit;


             public VideoListRequest(VideoListFragment fragment, String url, VideoListResponseListener listener, VideoListErrorListener errorListener, int start) {

                  super(Method.POST, url, listener, errorListener);

                  this.fragment = fragment;

                  this.start = start;

                  // 20 must match pageSize in VideoListResponseListener, which sets endReached
                  // when a page has a different length.
                  this.limit = 20;

             }



    @Override
    public final Map getParams() {

        Map params = new HashMap();

        params.put("package", fragment.appController.getPackageName());

        params.put("key", fragment.appController.getKey());

        // Numbers are sent as strings because Volley form parameters are strings; start 40 becomes
        // "start"="40", "limit"="20".
        params.put("start", start + "");

        params.put("limit", limit + "");

        DebugLog.log("params=" + new JSONObject(params));


        return params;

    }

}
