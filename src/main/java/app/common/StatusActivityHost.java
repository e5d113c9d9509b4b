/*
 * Pairs a kind number with the screen it acts for; as a swipe-refresh listener, only kind 18 acts,
 * treating activity as a VideoListFragment and reloading it from offset 0.
 */
package app.common;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.VideoListFragment;

/**
 * Holds the screen an adapter or listener acts for. As a refresh listener, kind 18 starts the
 * video list again from its first page.
 */
public final class StatusActivityHost implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object activity;

    public StatusActivityHost(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        if (kind == 18) {
            // Any object held under kind 18 that is not a VideoListFragment fails this cast with
            // ClassCastException.
            VideoListFragment fragment = (VideoListFragment) activity;
            fragment.needsReset = true;
            fragment.offset = 0;
            fragment.loadVideos(0);
        }
    }
}
