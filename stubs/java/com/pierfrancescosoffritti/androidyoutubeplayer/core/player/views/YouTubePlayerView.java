// Stand-in for android-youtube-player's YouTubePlayerView. The library is served
// (com.pierfrancescosoffritti.androidyoutubeplayer:core), but its view is final and keeps its
// fullscreen listener list private, while the app's FullscreenCallback reads that list as `o`; and
// playing needs YouTube's IFrame player over the network. So loadVideo only records the id, and
// fullscreen enter and exit go to the handlers in o through app.ui.FullscreenCallback.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.ui.FullscreenCallback;
import player.FullscreenHandler;

public class YouTubePlayerView extends FrameLayout {
    public final ArrayList o = new ArrayList();
    public String videoId;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean addFullscreenListener(FullscreenHandler handler) {
        return o.add(handler);
    }

    public void loadVideo(String videoId) {
        this.videoId = videoId;
    }

    public void enterFullscreen() {
        new FullscreenCallback(this, 1).onEnterFullscreen(new FrameLayout(getContext()), new androidx.lifecycle.k0_2(this));
    }

    public void exitFullscreen() {
        new FullscreenCallback(this, 1).onExitFullscreen();
    }
}
