/*
 * Binds StatusItem rows for a RecyclerView: each row shows the item's text over a background image
 * picked from a fixed list of asset names, inside a square block sized by imageSize. Holders are
 * StatusViewHolder instances built with this adapter, and they read the public host field to reach
 * the hosting activity when a button is pressed.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.StatusActivityHost;
import app.model.StatusItem;

import com.approids.krishnawall1.R;

import java.util.ArrayList;

public final class StatusAdapter extends RecyclerView.Adapter {
    public final Context context;
    public ArrayList items = new ArrayList();
    public final int imageSize;
    /**
     * Backgrounds repeat by position modulo the array length: with ten names, position 12 uses
     * index 2, which is bg3.jpg.
     */
    public final String[] backgrounds = new String[]{"bg1.jpg", "bg2.jpg", "bg3.jpg", "bg4.jpg", "bg5.jpg", "bg6.jpg", "bg7.jpg", "bg8.jpg", "bg9.jpg", "bg10.jpg"};
    public StatusActivityHost host;


    public StatusAdapter(Context context, ArrayList items, int imageSize) {
        this.context = context;
        this.items = items;
        this.imageSize = imageSize;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StatusViewHolder holder = (StatusViewHolder)viewHolder;
        // Newlines are dropped only from the on-screen title; the share and copy actions read the
        // full text from the activity's list.
        String text = ((StatusItem)this.items.get(position)).text.replace("\n", "");
        holder.title.setText(text);
        // Both buttons get the name block as their tag on every bind, because RecyclerView reuses
        // holders for other positions.
        holder.saveButton.setTag(holder.nameHolder);
        holder.shareButton.setTag(holder.nameHolder);
        ViewGroup.LayoutParams params = holder.nameHolder.getLayoutParams();
        // The name block is made square, imageSize by imageSize, each time a row is bound.
        int length = this.imageSize;
        params.width = length;
        params.height = length;
        holder.nameHolder.setLayoutParams(params);
        imaging.ImageRequestManager requestManager = imaging.ImageLoader.getRetriever(this.context).forContext(this.context);
        // The asset path is given to the imaging builder as its model, with thumbnailSize 0.1F,
        // and the result goes into the row's background view.
        String path = "file:///android_asset/bg/" + this.backgrounds[position % this.backgrounds.length];
        imaging.ImageRequestBuilder requestBuilder = new imaging.ImageRequestBuilder(requestManager.loader, requestManager, Drawable.class, requestManager.context);
        requestBuilder.model = path;
        requestBuilder.modelSet = true;
        requestBuilder.thumbnailSize = 0.1F;
        requestBuilder.into(holder.background);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder receives this adapter so that its click handler can reach host.
        return new StatusViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_status, parent, false));
    }
}
