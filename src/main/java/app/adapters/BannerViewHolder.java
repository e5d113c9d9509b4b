package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.e1_2;

/**
 * bind fills this item view with the banner View stored in the list.
 */
public final class BannerViewHolder extends e1_2 {
    protected BannerViewHolder(View itemView) {
        super(itemView);
    }
}
