package player;

import android.view.View;

/**
 * Receives a player's fullscreen changes; exitFullscreen leaves fullscreen when run.
 */
public interface FullscreenHandler {
    void onEnterFullscreen(View fullscreenView, androidx.lifecycle.k0_2 exitFullscreen);

    void onExitFullscreen();
}
