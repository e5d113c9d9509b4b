/*
 * Keeps the row root plus the name and meaning text views looked up by id, so NameAdapter binds a
 * NameItem by setting two texts.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.approids.krishnawall1.R;

public final class NameViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final TextView nameView;
    public final TextView meaningView;

    public NameViewHolder(View v) {
        super(v);
        this.root = v;
        this.nameView = (TextView)v.findViewById(R.id.baby_name);
        this.meaningView = (TextView)v.findViewById(R.id.name_meaning);
    }
}
