/*
 * Shows a fixed list of bundled background images in a RecyclerView and lets a tap apply one to an
 * activity. onCreateViewHolder inflates each row into a BackgroundViewHolder. onBindViewHolder
 * loads the matching asset into the row's image view, stores the position in the row's tag and
 * installs a ClickHandler in mode 0. That handler reads activityRef to reach the activity, so
 * activityRef must be set before any row is tapped.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.approids.krishnawall1.AppController;
import com.approids.krishnawall1.R;

import imaging.ImageLoader;
import imaging.ImageRequestBuilder;
import imaging.ImageRequestManager;
import common.ActivityRef;

public final class BackgroundAdapter extends RecyclerView.Adapter {
    public final Context context;
    public ActivityRef activityRef;
    public final String[] backgrounds;

    public BackgroundAdapter(Context context) {
        // Ten entries, so getItemCount() reports ten rows.
        this.backgrounds = new String[]{"bg15.jpg","bg2.jpg","bg3.jpg","bg4.jpg","bg5.jpg","bg6.jpg","bg7.jpg","bg8.jpg","bg9.jpg","bg10.jpg"}; // background image files in the assets folder
        this.context = context;
        AppController.getInstance();
    }

    public final int getItemCount() {
        return backgrounds.length;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        BackgroundViewHolder backgroundHolder = (BackgroundViewHolder)holder;

        ImageRequestManager requestManager = ImageLoader.getRetriever(context).forContext(context);
        StringBuilder sb = new StringBuilder();
        sb.append("file:///android_asset/bg/");
        sb.append(backgrounds[pos % backgrounds.length]);
        Object image = sb.toString();
        ImageRequestBuilder builder = new ImageRequestBuilder(requestManager.loader, requestManager, Drawable.class, requestManager.context);
        builder.model = image;
        builder.modelSet = true;
        builder.into(backgroundHolder.imageView);
        Integer integer = pos; // pos is stored in tag of every view
        backgroundHolder.root.setTag(integer);  
        // Mode 0 makes ClickHandler cast its owner to BackgroundAdapter, and the handler keeps pos
        // as its own captured position.
        View.OnClickListener listener = new ClickHandler(this, pos, 0);
        backgroundHolder.root.setOnClickListener(listener);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View v = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.background_image_item, recyclerView, false);   //Determines size of layout(constrained by parent view btw)
        return new BackgroundViewHolder(v);
    }
}
