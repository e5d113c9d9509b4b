/*
 * Lists name and date pairs from a list of EkadashiItem objects. Each stored date is rewritten
 * into a display form when it parses.
 */
package app.adapters;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.approids.krishnawall1.AppController;
import com.approids.krishnawall1.R;

import models.EkadashiItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class EkadashiAdapter extends RecyclerView.Adapter {
    public List items;

    public EkadashiAdapter(ArrayList items) {
        this.items = items;
        AppController.getInstance();
    }
    
    public final int getItemCount() {
        return items.size();
    }

    public final long getItemId(int p) {
        return p;
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only ever reused
     * for the same position.
     */
    public final int getItemViewType(int pos) {
        return pos;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        EkadashiItem item = (EkadashiItem)items.get(pos);
        EkadashiViewHolder vh = (EkadashiViewHolder)holder;

        String name = item.name;
        vh.nameView.setText(name);

        String s = item.date;
        // A date in yyyy-MM-dd form is shown as dd MMM yyyy, with the month abbreviation taken
        // from the default locale. If parsing fails, the raw string is shown unchanged.
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat fmt2 = new SimpleDateFormat("dd MMM yyyy");
            s = fmt2.format(fmt.parse(s)); 
        }catch(ParseException e) {
            e.printStackTrace();
        }
        vh.dateView.setText(s);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        return new EkadashiViewHolder(from.inflate(R.layout.ekadashi_adapter, parent, false));
    }
}
