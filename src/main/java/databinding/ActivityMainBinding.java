package databinding;

import android.view.View;

import com.approids.krishnawall1.R;

/**
 * Views of activity_main that its activity uses.
 */
public final class ActivityMainBinding {
    public final View bottomNavigation;
    public final View pager;

    public ActivityMainBinding(View root) {
        this.bottomNavigation = root.findViewById(R.id.bottomNavigation);
        this.pager = root.findViewById(R.id.pager);
    }
}
