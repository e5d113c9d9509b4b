/*
 * Finds the bottom navigation and the pager under the given root; it must be built after the
 * layout is set, or both fields are null.
 */
package databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.approids.krishnawall1.R;

/**
 * Views of activity_main that its activity uses.
 */
public final class ActivityMainBinding {
    public final BottomNavigationView bottomNavigation;
    public final ViewPager2 pager;

    public ActivityMainBinding(View root) {
        this.bottomNavigation = root.findViewById(R.id.bottomNavigation);
        this.pager = root.findViewById(R.id.pager);
    }
}
