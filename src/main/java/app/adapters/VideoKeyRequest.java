/*
 * A Volley POST request that sends a video id together with the app's key and package name, with
 * responses and errors going to the logging listeners.
 */
package app.adapters;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class VideoKeyRequest extends StringRequest {
    public final VideoListAdapter adapter;
    public final int videoId;

    public VideoKeyRequest(
            final VideoListAdapter adapter, final String url, final DownloadResponseListener listener, final DownloadErrorListener errorListener, final int videoId)
    {
        super(Request.Method.POST, url, listener, errorListener);
        this.adapter = adapter;
        this.videoId = videoId;
    }

    @Override
    public final Map getParams() {
        // Volley encodes these as the form body: the key from AppController.getKey, the package
        // name, and video_id as decimal text, so id 42 is sent as "42".
        Map<String, String> params = new HashMap();
        String key = this.adapter.app.getKey();
        params.put("key", key);
        String pkg = this.adapter.app.getPackageName();
        params.put("package", pkg);
        String id = "" + this.videoId;
        params.put("video_id", id);
        return params;
    }
}
