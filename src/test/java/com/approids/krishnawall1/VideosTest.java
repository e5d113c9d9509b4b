package com.approids.krishnawall1;

import static com.approids.krishnawall1.ApiStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.FrameLayout;

import app.model.SeparatorItem;
import app.ui.VideoListFragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.squareup.picasso.Picasso;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 5 and 6: the Videos tab against the API stand-in (45 videos) and the player. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    MainActivity main;
    VideoListFragment videos;

    long count(Class type) {
        return videos.videos.stream().filter(type::isInstance).count();
    }

    @Before
    public void openVideosTab() throws Exception {
        ApiStandIn.start();
        // Robolectric ends each test's background loopers, Picasso's among them: a new Picasso a test.
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.pager.setCurrentItem(1, false);
        await(() -> main.getSupportFragmentManager().findFragmentByTag("f1") != null);
        videos = (VideoListFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        await(() -> videos.videos != null && count(SeparatorItem.class) == 20);
    }

    void scrollToEnd(int expected) throws Exception {
        videos.recyclerView.scrollToPosition(videos.videos.size() - 1);
        await(() -> count(SeparatorItem.class) == expected && !videos.adapter.isLoading);
    }

    @Test
    public void pagesLoadWithBannersUntilAShortPage() throws Exception {
        assertFalse(videos.refreshLayout.isRefreshing());
        assertEquals(24, videos.videos.size());
        assertTrue(videos.videos.get(1) instanceof AdView && videos.videos.get(7) instanceof AdView);
        await(() -> videos.videos.stream().allMatch(v -> !(v instanceof AdView) || ((AdView) v).getChildCount() == 1));
        scrollToEnd(40);
        assertFalse(videos.endReached);
        scrollToEnd(45);
        assertTrue(videos.endReached);
        assertEquals(45, videos.offset);
        videos.recyclerView.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        videos.recyclerView.scrollToPosition(videos.videos.size() - 1);
        ShadowLooper.idleMainLooper();
        assertFalse(videos.refreshLayout.isRefreshing());
        assertEquals(45, videos.offset);
    }

    @Test
    public void pullToRefreshStartsOver() throws Exception {
        scrollToEnd(40);
        videos.refreshLayout.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) new app.common.StatusActivityHost(18, videos)).onRefresh();
        await(() -> count(SeparatorItem.class) == 20);
        assertEquals(20, videos.offset);
        assertEquals(24, videos.videos.size());
    }

    @Test
    public void aFailedBannerIsHiddenAndItsRowStaysEmpty() throws Exception {
        AdView banner = (AdView) videos.videos.get(1);
        new app.ui.BannerPreloadListener(0, banner).onAdFailedToLoad(new LoadAdError(3, "No fill.", "test"));
        assertEquals(View.GONE, banner.getVisibility());
        videos.adapter.notifyItemChanged(1);
        videos.recyclerView.scrollToPosition(1);
        await(() -> videos.recyclerView.findViewHolderForAdapterPosition(1) != null);
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((FrameLayout) videos.recyclerView.findViewHolderForAdapterPosition(1).itemView).getChildCount());
    }

    @Test
    public void aFailedThumbnailIsReported() throws Exception {
        await(() -> ShadowLog.getLogsForTag("ondownload").stream().anyMatch(l -> l.msg.contains("\"reports\"")));
    }

    @Test
    public void aRowOpensThePlayerWhichGoesFullscreenAndBack() throws Exception {
        await(() -> videos.recyclerView.findViewHolderForAdapterPosition(0) != null);
        videos.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, opened).setup().get();
        YouTubePlayerView view = player.binding.youtubePlayerView;
        assertEquals(((SeparatorItem) videos.videos.get(0)).videoId, view.videoId);

        view.enterFullscreen();
        assertTrue(player.isFullscreen);
        assertEquals(View.VISIBLE, player.binding.fullscreenContainer.getVisibility());
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
        player.onBackPressed();
        assertFalse(player.isFullscreen);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(0, player.binding.fullscreenContainer.getChildCount());
        assertFalse(player.isFinishing());
    }
}
