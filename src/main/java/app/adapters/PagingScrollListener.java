/*
 * Checks on each scroll whether the user is near the end of the list, for either a NameAdapter
 * (mode 0) or a VideoListAdapter (any other mode). Both paths copy the layout's item count into
 * the adapter. They then compare it with the last visible position plus the adapter's lookahead.
 * The adapter's loading flag blocks repeat triggers, and this class never clears it.
 */
package app.adapters;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.VideoListFragment;

import common.ActivityRef;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layout;
    public final RecyclerView.Adapter adapter;
    public final int mode;

    public PagingScrollListener(RecyclerView.Adapter adapter, LinearLayoutManager layout, int mode){
        this.mode = mode;
        this.adapter = adapter;
        this.layout = layout;
    }
    
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        switch(mode){
            case 0:{
                NameAdapter nameAdapter = (NameAdapter)adapter;
                nameAdapter.totalItemCount = this.layout.getItemCount();
                int lastVisible = this.layout.findLastVisibleItemPosition();

                // Example: with 20 items and position 15 last visible, 20 <= 20 holds, so loading
                // is set; with position 14 last visible it is not. When nothing is visible the
                // position is -1, so only lists of four rows or fewer trigger.
                if(!nameAdapter.loading && nameAdapter.totalItemCount <= lastVisible + nameAdapter.threshold){
                    nameAdapter.loading = true;
                }
                break;
            }
            default:{
                VideoListAdapter videoAdapter = (VideoListAdapter)adapter;
                videoAdapter.totalItemCount = this.layout.getItemCount();
                int lastVisible = this.layout.findLastVisibleItemPosition();

                if(!videoAdapter.isLoading && videoAdapter.totalItemCount <= lastVisible + videoAdapter.preloadCount){
                    // With no loadMoreListener no page is requested, but isLoading is still set below.
                    ActivityRef ref = videoAdapter.loadMoreListener;
                    if(ref != null){
                        VideoListFragment fragment = (VideoListFragment)ref.target;
                        Log.d("mmm", "params end="+fragment.endReached);
                        // request the next page unless the end was reached
                        if(!fragment.endReached){
                            // The fragment's own offset is passed unchanged.
                            fragment.loadVideos(fragment.offset);
                        }
                    }
                    videoAdapter.isLoading = true;
                }
                break;
            }
        }
    }
}
