/*
 * Holds the progress bar of a loading row, which VideoListAdapter sets to indeterminate when it
 * binds a null item.
 */
package app.adapters;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.approids.krishnawall1.R;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final ProgressBar progressBar;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        this.progressBar = (ProgressBar)itemView.findViewById(R.id.progressbar1);
    }
}
