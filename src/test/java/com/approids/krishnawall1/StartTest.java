/*
 * Launches whichever activity the manifest marks as launcher, as a user would, with the API server
 * running. It then checks the visible text for the navigation labels and home buttons, and prints
 * the collected texts so a run shows what the screen displays.
 */
package com.approids.krishnawall1;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The app's start: the manifest's launcher activity against the API stand-in; prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Walks the tree depth-first, parent before children, adding the non-empty text of shown
     * TextViews; hidden subtrees are still walked but add nothing, since isShown is false there.
     */
    public static List<String> visibleTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            visibleTexts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    @Test
    public void launcherShowsHomeAndTheNavigation() throws Exception {
        ApiStandIn.start();
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Loads the class named in the launch intent so Robolectric can build it with that intent.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Lets pending main-thread work run before the screen is read.
        ShadowLooper.idleMainLooper();
        List<String> texts = visibleTexts(activity.getWindow().getDecorView(), new ArrayList<>());
        System.out.println(launcher.getSimpleName() + " shows: " + texts);
        assertTrue(texts.containsAll(List.of("Home", "Videos", "Menu", "Status", "Baby Names", "Ekadashi")));
    }
}
