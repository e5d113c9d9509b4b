package databinding;

import android.view.View;

import com.approids.krishnawall1.R;

/**
 * Views of activity_status_list that its activity uses.
 */
public final class ActivityStatusListBinding {
    public final View progressBar;
    public final View recyclerView;
    public final View bannerContainer;

    public ActivityStatusListBinding(View root) {
        this.progressBar = root.findViewById(R.id.progressBar);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.bannerContainer = root.findViewById(R.id.bannerContainer);
    }
}
