// Stand-in for android-youtube-player's YouTubePlayerView, compiled over the library's own (the
// build takes the library for FullscreenListener). The real view keeps its fullscreenListeners
// private, while the app's FullscreenCallback reads them; and playing needs YouTube's IFrame player
// over the network. So loadVideo only records the id, and fullscreen enter and exit go to the
// listeners through app.ui.FullscreenCallback.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;

import java.util.ArrayList;

import app.ui.FullscreenCallback;
import kotlin.Unit;

public class YouTubePlayerView extends FrameLayout {
    public final ArrayList<FullscreenListener> fullscreenListeners = new ArrayList<>();
    public String videoId;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean addFullscreenListener(FullscreenListener listener) {
        return fullscreenListeners.add(listener);
    }

    public void loadVideo(String videoId) {
        this.videoId = videoId;
    }

    public void enterFullscreen() {
        new FullscreenCallback(this, 1).onEnterFullscreen(new FrameLayout(getContext()), () -> {
            exitFullscreen();
            return Unit.INSTANCE;
        });
    }

    public void exitFullscreen() {
        new FullscreenCallback(this, 1).onExitFullscreen();
    }
}
