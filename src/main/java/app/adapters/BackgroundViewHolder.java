/*
 * Holds a background row's root view, which carries the tag and click listener, and the image view
 * found once by id so that binding does not search the layout again.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.approids.krishnawall1.R;

public final class BackgroundViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final ImageView imageView;

    public BackgroundViewHolder(View v){
        super(v);
        this.root = v;
        this.imageView = (ImageView)v.findViewById(R.id.imageView); // image view in layout
    }
}
