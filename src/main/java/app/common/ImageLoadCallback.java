/*
 * Picasso callback for a video thumbnail: a successful load does nothing, while a failed one
 * queues a Volley request that sends the row item's numeric id to the video-error address.
 */
package app.common;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DownloadErrorListener;
import app.adapters.DownloadResponseListener;
import app.adapters.VideoKeyRequest;
import app.adapters.VideoListAdapter;
import app.model.SeparatorItem;
import app.ui.ApiUrls;

import com.squareup.picasso.Callback;

/**
 * Told when a video thumbnail loads. A failed thumbnail reports the video's id to the server.
 */
public final class ImageLoadCallback implements Callback {
    public final VideoListAdapter adapter;
    public final SeparatorItem item;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ImageLoadCallback(VideoListAdapter adapter, SeparatorItem item, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onError() {
        // The adapter supplies both the application that owns the queue and the request's context;
        // onError returns at once and never waits on the server's answer.
        adapter.app.addToRequestQueue(new VideoKeyRequest(adapter, ApiUrls.videoErrorUrl,
                new DownloadResponseListener(), new DownloadErrorListener(), item.id));
    }
}
