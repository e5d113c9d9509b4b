package databinding;

import android.view.View;

import com.approids.krishnawall1.R;

/**
 * Views of activity_baby_names that its activity uses.
 */
public final class ActivityBabyNamesBinding {
    public final View refreshLayout;
    public final View searchEdit;
    public final View recyclerView;

    public ActivityBabyNamesBinding(View root) {
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.searchEdit = root.findViewById(R.id.searchEdit);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }
}
