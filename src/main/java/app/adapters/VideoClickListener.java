/*
 * Opens the video player screen when a video row is tapped, passing the row's video id under the
 * player's own extra key so both screens read the same value.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.model.SeparatorItem;

import com.approids.krishnawall1.VideoPlayerActivity;

/**
 * The video row's click listener. Kind 2 opens the player for the row's video.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int kind;
    public final SeparatorItem item;

    public VideoClickListener(VideoListAdapter adapter, int kind, SeparatorItem item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's context starts the player, so the screen opens from whichever context the
        // list was built with.
        Intent intent = new Intent(adapter.context, VideoPlayerActivity.class);
        intent.putExtra(VideoPlayerActivity.EXTRA_VIDEO_ID, item.videoId);
        adapter.context.startActivity(intent);
    }
}
