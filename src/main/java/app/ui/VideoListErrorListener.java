/*
 * Logs video-list request errors under the tag "wallpaper"; loadVideos uses it.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VideoListErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {

        Log.d("wallpaper", "error=" + error);

    }

}
