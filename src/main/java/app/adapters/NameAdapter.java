/*
 * Shows a list that mixes names, separators and null placeholders, choosing a row layout for each
 * entry type. A null entry maps to view type 0, a SeparatorItem to 1, and anything else to 2,
 * which is cast to NameItem when bound. The loading and totalItemCount fields are written by the
 * PagingScrollListener attached in the constructor. That listener sets loading once the end of the
 * list comes within threshold rows.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.approids.krishnawall1.AppController;
import com.approids.krishnawall1.R;

import models.NameItem;
import app.model.SeparatorItem;

import java.util.ArrayList;
import java.util.List;

public final class NameAdapter extends RecyclerView.Adapter {
    /**
     * Loading starts once totalItemCount is at most findLastVisibleItemPosition() plus 5.
     */
    public final int threshold = 5;
    public final List items;
    public boolean loading;
    public int totalItemCount;

    public NameAdapter(ArrayList items, RecyclerView recyclerView) {
        this.items = items;
        AppController.getInstance();
        // The layout manager must be set before this constructor runs. If it is null or not a
        // LinearLayoutManager, no scroll listener is added and no paging check ever happens.
        if(recyclerView.getLayoutManager() instanceof LinearLayoutManager){
            PagingScrollListener holder = new PagingScrollListener(this, (LinearLayoutManager)recyclerView.getLayoutManager(),0);
            recyclerView.addOnScrollListener(holder);
        }
    }
    
    public final int getItemCount() {
        return items.size();
    }

    public final int getItemViewType(int position) {
        if(items.get(position) == null) {
            return 0;
        }else if(items.get(position) instanceof SeparatorItem) {
            return 1;
        }else{
            return 2;
        }
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Only name rows are bound; loading and separator rows keep their inflated content.
        if(holder instanceof NameViewHolder){
            NameItem item = (NameItem)items.get(pos);
            NameViewHolder nameViewHolder = (NameViewHolder)holder;

            String name = item.name;
            nameViewHolder.nameView.setText(name);
            String meaning = item.meaning;
            nameViewHolder.meaningView.setText(meaning);
        }
    }

    /**
     * A null entry gets the loading row, a SeparatorItem a blank name row and a name its
     * NameViewHolder, so onBindViewHolder binds names alone.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup rv, int vt) {
        if(vt == 0){
            return new LoadingViewHolder(LayoutInflater.from(rv.getContext()).inflate(R.layout.loading_progress, rv, false));
        }
        View v = LayoutInflater.from(rv.getContext()).inflate(R.layout.adapter_names, rv, false);
        return vt == 1 ? new RecyclerView.ViewHolder(v){} : new NameViewHolder(v);
    }
}
