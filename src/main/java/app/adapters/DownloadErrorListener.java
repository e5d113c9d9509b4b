package app.adapters;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Prints the error of a failed {@link VideoKeyRequest}.
 */
public final class DownloadErrorListener implements Response.ErrorListener {
    /**
     * Failure is only printed. There is no retry and no user message.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
