/*
 * Finds the fullscreen container and the YouTube player view under the given root; build it only
 * after the activity's layout is set, because lookups before that find nothing.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.approids.krishnawall1.R;

/**
 * Views of activity_video_player that its activity uses.
 */
public final class ActivityVideoPlayerBinding {
    public final FrameLayout fullscreenContainer;
    public final YouTubePlayerView youtubePlayerView;

    public ActivityVideoPlayerBinding(View root) {
        this.fullscreenContainer = root.findViewById(R.id.fullscreenContainer);
        this.youtubePlayerView = root.findViewById(R.id.youtubePlayerView);
    }
}
