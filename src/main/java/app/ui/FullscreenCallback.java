/*
 * Handles YouTube player fullscreen events in one of two roles, chosen by type. Type 0 acts on a
 * VideoPlayerActivity. It moves the player's fullscreen view into the activity's fullscreen
 * container, hides the normal player view, sets isFullscreen and locks the orientation. Exit
 * reverses each of these steps. Any other type targets a YouTubePlayerView and forwards each event
 * to every listener in its fullscreenListeners list. If that list is empty, it throws
 * IllegalStateException. A dispatcher of this kind fans out to the activity-level instances
 * registered on the view.
 */
package app.ui;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;

import com.approids.krishnawall1.VideoPlayerActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullscreenCallback implements FullscreenListener {

    public final int type;

    public final KeyEvent.Callback target;

    public FullscreenCallback(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }



    public final void onEnterFullscreen(View fullscreenView, Function0<Unit> exitFullscreen) {

        switch (type) {
            case 0:

                // For full screen
                VideoPlayerActivity activity = (VideoPlayerActivity) target;
                activity.isFullscreen = true;
                // The view supplied by the player is added before the container becomes visible,
                // and the inline player is hidden so only one copy shows.
                activity.binding.fullscreenContainer.addView(fullscreenView);
                activity.binding.fullscreenContainer.setVisibility(View.VISIBLE);
                activity.binding.youtubePlayerView.setVisibility(View.GONE);
                // Sensor landscape lets the screen follow the device between both landscape
                // directions while in fullscreen.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

                break;

            default:

                YouTubePlayerView view = (YouTubePlayerView) target;

                if (view.fullscreenListeners.isEmpty()) {
                    throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
                } else {
                    // Each registered handler is cast to FullscreenCallback, so any other
                    // FullscreenListener in the list causes a ClassCastException.
                    for (FullscreenListener handler : view.fullscreenListeners) {
                        ((FullscreenCallback) handler).onEnterFullscreen(fullscreenView, exitFullscreen);
                    }

                }

        }

    }


    public final void onExitFullscreen() {

        switch (type) {
            case 0:

                VideoPlayerActivity activity = (VideoPlayerActivity) target;
                activity.isFullscreen = false;
                activity.binding.youtubePlayerView.setVisibility(View.VISIBLE);
                activity.binding.fullscreenContainer.setVisibility(View.GONE);
                // Emptying the container means the next enter adds its fullscreen view to an empty
                // container instead of stacking on the old one.
                activity.binding.fullscreenContainer.removeAllViews();
                // Sensor portrait returns the screen to portrait when leaving fullscreen.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

                break;

            default:

                YouTubePlayerView view = (YouTubePlayerView) target;

                if (view.fullscreenListeners.isEmpty()) {
                    throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
                } else {
                    for (FullscreenListener handler : view.fullscreenListeners) {
                        ((FullscreenCallback) handler).onExitFullscreen();

                    }
                }

                break;
        }
    }



}
