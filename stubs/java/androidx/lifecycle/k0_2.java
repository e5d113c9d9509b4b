// Stand-in for the YouTube player's exit-fullscreen action (android-youtube-player, not served),
// under the name the app's FullscreenCallback gives it.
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
