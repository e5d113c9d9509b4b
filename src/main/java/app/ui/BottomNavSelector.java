/*
 * Mirrors a pager's page position onto the activity's bottom navigation bar, so swiping to page 0,
 * 1 or 2 highlights the home, videos or menu item.
 */
package app.ui;

import com.approids.krishnawall1.MainActivity;
import com.approids.krishnawall1.R;

public final class BottomNavSelector implements pager.PageSelectionListener {
    public final MainActivity activity;

    public BottomNavSelector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectNavItem(int position) {
        // Any other position, including a negative one, leaves the current selection unchanged.
        if (position == 0) {
            activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_home);
        } else if (position == 1) {
            activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_videos);
        } else if (position == 2) {
            activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_menu);
        }
    }
}
