package app.adapters;

import android.util.Log;

import com.android.volley.Response;

/**
 * Logs the server's response to a {@link VideoKeyRequest}.
 */
public final class DownloadResponseListener implements Response.Listener<String> {
    /**
     * Only logs the body. The response is neither parsed nor stored.
     */
    @Override
    public final void onResponse(String response) {
        Log.d("ondownload", "response=" + response);
    }
}
