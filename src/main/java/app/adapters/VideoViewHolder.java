/*
 * Keeps the root view, title text and thumbnail image of an inflated video row, so that
 * VideoListAdapter can bind them without looking them up again.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.approids.krishnawall1.R;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final TextView title;
    public final ImageView thumb;

    public VideoViewHolder(View itemView) {
        super(itemView);
        this.root = itemView;
        this.title = (TextView)itemView.findViewById(R.id.video_title);
        this.thumb = (ImageView)itemView.findViewById(R.id.video_thumb);
    }
}
