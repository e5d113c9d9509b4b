/*
 * Drives MainActivity under Robolectric. It checks that the pager and bottom navigation track each
 * other, that the home and menu buttons start the expected screens or intents, and that app-open
 * and banner ads behave. Each test rebuilds the activity through to its resumed state, and
 * tapMenuRow switches to the menu page before clicking so the row exists in the view tree.
 */
package com.approids.krishnawall1;

import static com.approids.krishnawall1.ApiStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.AppOpenContentCallback;
import app.ui.BannerLayoutListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 1, 7 and 10: the pager and navigation, the Menu rows and the ads. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    ActivityController<MainActivity> controller;
    MainActivity main;
    ViewPager2 pager;
    BottomNavigationView nav;

    @Before
    public void start() {
        // isShowingAd is static, so it is cleared first to keep one test's ad from blocking the
        // next.
        AppOpenManager.isShowingAd = false;
        // setup takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        pager = main.binding.pager;
        nav = main.binding.bottomNavigation;
    }

    @Test
    public void pagesAndNavigationStayInStepAndHomeLeadsOn() throws Exception {
        // Page 1 selects the Videos item and page 2 the Menu item, without animation.
        pager.setCurrentItem(1, false);
        assertEquals(R.id.nav_videos, nav.getSelectedItemId());
        pager.setCurrentItem(2, false);
        assertEquals(R.id.nav_menu, nav.getSelectedItemId());
        // Navigation works the other way too: tapping Home sets page 0.
        nav.findViewById(R.id.nav_home).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.id.nav_home, nav.getSelectedItemId());
        int[] buttons = {R.id.statusButton, R.id.babyNamesButton, R.id.ekadashiButton};
        Class[] screens = {StatusListActivity2.class, BabyNamesActivity.class, EkadashiActivity.class};
        // Each home button starts its own screen, compared by class name.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Every page's fragment has run; their whole lifecycle ends without SuperNotCalledException.
        controller.pause().stop().destroy();
    }

    Intent tapMenuRow(int row) {
        pager.setCurrentItem(2, false);
        // Lets the pager create and lay out the menu page so the row can be found.
        ShadowLooper.idleMainLooper();
        main.findViewById(row).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void menuRowsStartTheirIntents() {
        // Rate and more-apps open market links for the app's package and its publisher.
        assertEquals("market://details?id=com.approids.krishnawall1", tapMenuRow(R.id.rateApp).getDataString());
        assertEquals("market://search?q=pub:Example+Studio", tapMenuRow(R.id.moreApp).getDataString());
        // Suggestion and share go through a chooser, so the real intent sits in EXTRA_INTENT.
        Intent mail = tapMenuRow(R.id.suggestion).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        Intent share = tapMenuRow(R.id.shareApp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.approids.krishnawall1"));
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.approids.krishnawall1"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web store address resolves, and checkActivities makes starting an unresolved
        // intent fail. The market link therefore fails, and the web link is started instead.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(main.getApplication()).checkActivities(true);
        assertEquals(web.getDataString(), tapMenuRow(R.id.rateApp).getDataString());
    }

    @Test
    public void anAppOpenAdShowsOnEveryReturnButNotTwiceAtOnce() throws Exception {
        AppOpenManager manager = ((AppController) main.getApplication()).appOpenManager;
        for (int i = 0; i < 2; i++) {
            // Waits for a loaded ad; loading completes through the main looper.
            await(() -> manager.appOpenAd != null);
            AppOpenAd ad = manager.appOpenAd;
            // Home, then back to the app.
            controller.pause().stop().restart();
            // Returning to the app shows the loaded ad with the app's content callback and raises
            // the static flag.
            assertTrue(ad.callback instanceof AppOpenContentCallback);
            assertTrue(AppOpenManager.isShowingAd);
            // Closed by its user and replaced by the next loaded ad.
            controller.resume();
            // Idling delivers the dismissal, which clears the flag before a new ad arrives.
            ShadowLooper.idleMainLooper();
            assertTrue(!AppOpenManager.isShowingAd);
            // Each round a new ad object must arrive, not the one just shown.
            await(() -> manager.appOpenAd != null && manager.appOpenAd != ad);
        }
        manager.showAdIfAvailable();
        FullScreenContentCallback shown = manager.appOpenAd.callback;
        // A second call while the first ad is showing leaves its callback untouched.
        manager.showAdIfAvailable();
        assertSame(shown, manager.appOpenAd.callback);
    }

    @Test
    public void aFailedBannerHidesItsContainer() {
        RelativeLayout container = new RelativeLayout(main);
        // A load failure, here error code 3, hides the banner's container.
        new BannerLayoutListener(container, new AdView(main)).onAdFailedToLoad(new LoadAdError(3, "No fill.", "test"));
        assertEquals(View.GONE, container.getVisibility());
    }
}
