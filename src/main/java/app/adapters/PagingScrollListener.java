package app.adapters;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.s0_2;

import app.ui.VideoListFragment;

import refs.ActivityRef;

public final class PagingScrollListener extends s0_2 {
    public final LinearLayoutManager layout;
    public final g0_2 adapter;
    public final int mode;

    public PagingScrollListener(g0_2 adapter, LinearLayoutManager layout, int mode){
        this.mode = mode;
        this.adapter = adapter;
        this.layout = layout;
    }
    
    /**
     * Mode 0 expects a NameAdapter and any other mode a VideoListAdapter. A wrong adapter type
     * makes the cast throw.
     */
    public final void b(RecyclerView rv, int dx, int dy) {
        switch(mode){
            case 0:{
                NameAdapter nad = (NameAdapter)adapter;
                nad.lastVisible = this.layout.z();
                int i = this.layout.I0();

                // This only sets the flag, and nothing here clears it. The adapter must reset
                // loading before paging can trigger again.
                if(!nad.loading && nad.lastVisible <= i + nad.threshold){
                    nad.loading = true;
                }
                break;
            }
            default:{
                VideoListAdapter vad = (VideoListAdapter)adapter;
                vad.lastPosition = this.layout.z();
                int i = this.layout.I0();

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
