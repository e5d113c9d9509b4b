package databinding;

import android.view.View;

import com.approids.krishnawall1.R;

/**
 * Views of activity_video_player that its activity uses.
 */
public final class ActivityVideoPlayerBinding {
    public final View fullscreenContainer;
    public final View youtubePlayerView;

    public ActivityVideoPlayerBinding(View root) {
        this.fullscreenContainer = root.findViewById(R.id.fullscreenContainer);
        this.youtubePlayerView = root.findViewById(R.id.youtubePlayerView);
    }
}
