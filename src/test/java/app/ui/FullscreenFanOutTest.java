/*
 * Checks FullscreenCallback in its two modes. Mode 1 relays enter and exit to every listener
 * registered on a YouTubePlayerView. Mode 0 handles them for one VideoPlayerActivity by showing
 * the given view in its fullscreen container and setting isFullscreen.
 */
package app.ui;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;
import com.approids.krishnawall1.VideoPlayerActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullscreenFanOutTest {
    @Test
    public void enterAndExitReachEveryHandler() {
        VideoPlayerActivity a = Robolectric.buildActivity(VideoPlayerActivity.class).setup().get();
        VideoPlayerActivity b = Robolectric.buildActivity(VideoPlayerActivity.class).setup().get();
        YouTubePlayerView view = new YouTubePlayerView(a);
        FullscreenCallback fanOut = new FullscreenCallback(view, 1);
        view.addFullscreenListener(new FullscreenCallback(a, 0));
        // The activity's handler puts the passed view into fullscreenContainer.
        fanOut.onEnterFullscreen(new View(a), null);
        FrameLayout box = a.binding.fullscreenContainer;
        assertTrue(a.isFullscreen && box.getChildCount() == 1);
        // Although b is registered after entering, it still gets the exit, since the relay reaches
        // the listeners present at call time.
        view.addFullscreenListener(new FullscreenCallback(b, 0));
        // Set by hand so the exit visibly clears it.
        b.isFullscreen = true;
        fanOut.onExitFullscreen();
        assertFalse(a.isFullscreen || b.isFullscreen);
        // Exit also empties the container.
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void noHandlerThrows() {
        FullscreenCallback fanOut = new FullscreenCallback(new YouTubePlayerView(RuntimeEnvironment.getApplication()), 1);
        // With no listener registered, enter and exit throw IllegalStateException with the same
        // message.
        String message = assertThrows(IllegalStateException.class, () -> fanOut.onEnterFullscreen(null, null)).getMessage();
        assertEquals("To enter fullscreen you need to first register a FullscreenListener.", message);
        assertEquals(message, assertThrows(IllegalStateException.class, fanOut::onExitFullscreen).getMessage());
    }
}
