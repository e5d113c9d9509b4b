/*
 * Finds the progress bar, list and banner container under the given root in one pass; build it
 * after setContentView so the views exist, since a missing id leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.approids.krishnawall1.R;

/**
 * Views of activity_status_list that its activity uses.
 */
public final class ActivityStatusListBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RelativeLayout bannerContainer;

    public ActivityStatusListBinding(View root) {
        this.progressBar = root.findViewById(R.id.progressBar);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.bannerContainer = root.findViewById(R.id.bannerContainer);
    }
}
