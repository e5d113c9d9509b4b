/*
 * Launcher screen holding a three-page ViewPager2 and a bottom navigation bar that follow each
 * other. Swiping to a page selects its nav item through BottomNavSelector, and tapping a nav item
 * moves the pager to that item's index in NAV_ITEMS.
 */
package com.approids.krishnawall1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.BottomNavSelector;
import app.ui.MoreFragment;
import app.ui.VideoListFragment;
import databinding.ActivityMainBinding;
import pager.PageSelectionListener;

/**
 * The launcher: a pager of Home, Videos and Menu above the bottom navigation, kept in step both ways.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The order has to match createFragment's: 0 Home, 1 videos, 2 menu.
     */
    public static final int[] NAV_ITEMS = {R.id.nav_home, R.id.nav_videos, R.id.nav_menu};
    public ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        binding = new ActivityMainBinding(findViewById(android.R.id.content));
        ViewPager2 pager = binding.pager;
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Positions from 2 up get MoreFragment; only 0 to 2 occur, since the count is
                // NAV_ITEMS.length.
                return position == 0 ? new HomeFragment() : position == 1 ? new VideoListFragment() : new MoreFragment();
            }

            @Override
            public int getItemCount() {
                return NAV_ITEMS.length;
            }
        });
        PageSelectionListener selector = new BottomNavSelector(this);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selector.selectNavItem(position);
            }
        });
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            for (int i = 0; i < NAV_ITEMS.length; i++) {
                if (NAV_ITEMS[i] == item.getItemId()) {
                    pager.setCurrentItem(i);
                }
            }
            // An id missing from NAV_ITEMS leaves the page unchanged, yet returning true still
            // marks the tapped item selected.
            return true;
        });
    }
}
