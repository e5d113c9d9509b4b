/*
 * Adapts a mixed list to RecyclerView rows: null entries become loading rows, SeparatorItem
 * entries become video rows, and any other entry is a View shown as a banner. The constructor
 * attaches a PagingScrollListener only when the RecyclerView already has a LinearLayoutManager, so
 * the layout manager must be set before this adapter is built. Video rows load their thumbnail
 * with Picasso and get a click listener that carries the item.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoadCallback;
import common.ActivityRef;
import app.model.SeparatorItem;
import app.util.NameUtils;

import com.approids.krishnawall1.AppController;
import com.approids.krishnawall1.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

/**
 * Lists videos with their YouTube thumbnails, together with loading rows (null items)
 * and banner rows (view items).
 */
public final class VideoListAdapter extends RecyclerView.Adapter
{
    public final Context context;
    public final int preloadCount = 5;
    public final AppController app;
    public final List items;
    public int totalItemCount;


    public boolean isLoading;
    public ActivityRef loadMoreListener;

    public VideoListAdapter(final FragmentActivity context, final List items, final RecyclerView recyclerView)
    {
        this.items = items;
        this.context = context;
        app = AppController.getInstance();
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new PagingScrollListener(this, layoutManager, 1));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int item) {
        // View types: a null item is 0 (loading row), a SeparatorItem is 1 (video row), anything
        // else is 2 (banner row). These must match the cases in onCreateViewHolder.
        if (this.items.get(item) == null) {
            return 0;
        } else {
            return this.items.get(item) instanceof SeparatorItem ? 1 : 2;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        VideoViewHolder holder;
        View itemView;
        if (viewHolder instanceof VideoViewHolder) {
            SeparatorItem item = (SeparatorItem) this.items.get(i);
            // The thumbnail URL is built from the img.youtube.com prefix, the item's videoId and
            // the /maxresdefault.jpg suffix; the place_holder drawable shows until the image
            // loads.
            String url = NameUtils.concat(new StringBuilder("https://img.youtube.com/vi/"), item.videoId, "/maxresdefault.jpg");
            RequestCreator requestCreator = Picasso.with(this.context).load(url).placeholder(R.drawable.place_holder);
            holder = (VideoViewHolder) viewHolder;
            // Picasso reports the load result to an ImageLoadCallback built with this adapter, the
            // item and the holder.
            ImageLoadCallback callback = new ImageLoadCallback(this, item, viewHolder, 12);
            requestCreator.into(holder.thumb, callback);
            holder.title.setText(item.title);
            itemView = holder.itemView;
            // The row's position is stored as its tag and refreshed on every bind, because holders
            // are reused.
            itemView.setTag(Integer.valueOf(i));
            itemView.setOnClickListener(new VideoClickListener(this, 2, item));
        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        } else if (viewHolder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
            View adView = (View) this.items.get(i);
            ViewGroup adCardView = (ViewGroup) bannerViewHolder.itemView;
            // A recycled card may still hold a previous banner, so it is emptied first.
            if (adCardView.getChildCount() > 0) {
                adCardView.removeAllViews();
            }

            // A View can have only one parent, and adding one that is still attached elsewhere
            // throws IllegalStateException, so the view is detached first.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // A view tagged "-1", in any letter case, is detached but not added, which leaves the
            // card empty; an untagged view is always added.
            if (adView.getTag() == null || !adView.getTag().toString().equalsIgnoreCase("-1")) {
                adCardView.addView(adView);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any type other than 0 or 1 falls to the banner layout.
        if (viewType == 1) {
            viewHolder = new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_adapter, parent, false));
        } else if (viewType == 0) {
            viewHolder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_progress, parent, false));
        } else {
            viewHolder = new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_container, parent, false));
        }
        return viewHolder;
    }
}
