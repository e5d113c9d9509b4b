// Stand-in for the YouTube player's exit-fullscreen action, under the name the app's
// FullscreenCallback gives it. android-youtube-player is served, but this acts on the stand-in
// YouTubePlayerView (the real view is final, keeps its fullscreen listeners private, and plays
// only over the network).
package androidx.lifecycle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class k0_2 implements Runnable {
    public final YouTubePlayerView view;

    public k0_2(YouTubePlayerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.exitFullscreen();
    }
}
