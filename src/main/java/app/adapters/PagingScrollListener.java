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
    
    /**
     * Mode 0 expects a NameAdapter and any other mode a VideoListAdapter. A wrong adapter type
     * makes the cast throw.
     */
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        switch(mode){
            case 0:{
                NameAdapter nad = (NameAdapter)adapter;
                nad.lastVisible = this.layout.getItemCount();
                int i = this.layout.findLastVisibleItemPosition();

                // This only sets the flag, and nothing here clears it. The adapter must reset
                // loading before paging can trigger again.
                if(!nad.loading && nad.lastVisible <= i + nad.threshold){
                    nad.loading = true;
                }
                break;
            }
            default:{
                VideoListAdapter vad = (VideoListAdapter)adapter;
                vad.lastPosition = this.layout.getItemCount();
                int i = this.layout.findLastVisibleItemPosition();

                if(!vad.isLoading && vad.lastPosition <= i + vad.preloadCount){
                    // With no adLoader no page is requested, but isLoading is still set below.
                    ActivityRef ref = vad.adLoader;
                    if(ref != null){
                        VideoListFragment vlf = (VideoListFragment)ref.target;
                        Log.d("mmm", "params end="+vlf.endReached);
                        // request the next page unless the end was reached
                        if(!vlf.endReached){
                            vlf.loadVideos(vlf.offset);
                        }
                    }
                    // Set even when the end was reached, so later scrolls do nothing until the
                    // flag is cleared.
                    vad.isLoading = true;
                }
                break;
            }
        }
    }
}
