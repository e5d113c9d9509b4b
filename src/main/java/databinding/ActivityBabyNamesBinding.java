/*
 * Looks up the refresh layout, search box and list under a given root once, so the activity reads
 * fields instead of calling findViewById again; an id missing from the layout leaves its field
 * null.
 */
package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.approids.krishnawall1.R;

/**
 * Views of activity_baby_names that its activity uses.
 */
public final class ActivityBabyNamesBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final EditText searchEdit;
    public final RecyclerView recyclerView;

    public ActivityBabyNamesBinding(View root) {
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.searchEdit = root.findViewById(R.id.searchEdit);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }
}
