/*
 * Plain holder for a banner row, which VideoListAdapter fills with the item's view.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    protected BannerViewHolder(View itemView) {
        super(itemView);
    }
}
