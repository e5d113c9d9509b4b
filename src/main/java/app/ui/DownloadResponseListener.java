/*
 * Logs each Volley response under the tag "ondownload" and does nothing else.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;

public final class DownloadResponseListener implements Response.Listener {

    @Override
    public final void onResponse(Object response) {

        Log.d("ondownload", "response=" + response);

    }
}
