package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.g0_2;

import app.common.StatusActivityHost;
import app.model.StatusItem;

import com.approids.krishnawall1.R;

import java.util.ArrayList;

/**
 * Grid of status texts, each drawn over a background image taken from the app's bg assets.
 */
public final class StatusAdapter extends g0_2 {
    public final Context context;
    public ArrayList items = new ArrayList();
    public final int imageSize;
    public final String[] backgrounds = new String[]{"bg1.jpg", "bg2.jpg", "bg3.jpg", "bg4.jpg", "bg5.jpg", "bg6.jpg", "bg7.jpg", "bg8.jpg", "bg9.jpg", "bg10.jpg"};
    public StatusActivityHost host;


    public StatusAdapter(Context context, ArrayList items, int imageSize) {
        this.context = context;
        this.items = items;
        this.imageSize = imageSize;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void d(e1_2 viewHolder, int position) {
        StatusViewHolder holder = (StatusViewHolder)viewHolder;
        // Newlines are stripped only for display. The item's stored text is left unchanged.
        String text = ((StatusItem)this.items.get(position)).text.replace("\n", "");
        holder.title.setText(text);
        holder.saveButton.setTag(holder.nameHolder);
        holder.shareButton.setTag(holder.nameHolder);
        ViewGroup.LayoutParams params = holder.nameHolder.getLayoutParams();
        // The name holder is forced square, with imageSize on both sides.
        int length = this.imageSize;
        params.width = length;
        params.height = length;
        holder.nameHolder.setLayoutParams(params);
        h2.i_2 requestManager = h2.b_2.c(this.context).a(this.context);
        // Backgrounds cycle by position. With 10 files, position 13 gets bg4.jpg.
        String path = "file:///android_asset/bg/" + this.backgrounds[position % this.backgrounds.length];
        h2.h_2 requestBuilder = new h2.h_2(requestManager.a, requestManager, Drawable.class, requestManager.b);
        requestBuilder.T = path;
        requestBuilder.V = true;
        requestBuilder.U = 0.1F;
        requestBuilder.s(holder.background);
    }

    @Override
    public final e1_2 e(RecyclerView parent, int viewType) {
        return new StatusViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_status, parent, false));
    }
}
