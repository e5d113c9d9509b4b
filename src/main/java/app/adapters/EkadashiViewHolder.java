/*
 * Caches the row root and the name and date text views found by id, so that EkadashiAdapter only
 * has to set text when it binds a row.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.approids.krishnawall1.R;

public final class EkadashiViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final TextView nameView;
    public final TextView dateView;

    public EkadashiViewHolder(View v) {
        super(v);
        this.root = v;
        this.nameView = (TextView)v.findViewById(R.id.tv_ekadashiname);
        this.dateView = (TextView)v.findViewById(R.id.tv_ekadashiDate);
    }
}
