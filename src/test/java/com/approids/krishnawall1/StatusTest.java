package com.approids.krishnawall1;

import static com.approids.krishnawall1.ApiStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.StatusItem;
import app.ui.StatusResponseListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 2 to 4: the status list against the API stand-in, its card buttons and the download screen. */
@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    StatusListActivity2 list;

    @Before
    public void openList() throws Exception {
        ApiStandIn.start();
        list = Robolectric.buildActivity(StatusListActivity2.class).setup().get();
        await(() -> list.statusList.size() == 3 && list.adManager.interstitialAd != null);
    }

    View card(int pos, int id) throws Exception {
        RecyclerView grid = list.binding.recyclerView;
        await(() -> grid.findViewHolderForAdapterPosition(pos) != null);
        return grid.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    @Test
    public void listLoadsOverTheBackgroundsWithABanner() throws Exception {
        assertEquals(View.GONE, list.binding.progressBar.getVisibility());
        String text = ((StatusItem) list.statusList.get(1)).text;
        assertTrue(text.contains("\n"));
        assertEquals(text.replace("\n", ""), ((TextView) card(1, R.id.placeName)).getText().toString());
        ImageView background = (ImageView) card(1, R.id.background);
        await(() -> background.getDrawable() != null);
        assertEquals(1, list.binding.bannerContainer.getChildCount());
    }

    @Test
    public void aNonSuccessAnswerLeavesTheList() {
        new StatusResponseListener(list).onResponse("{\"status\":\"error\"}");
        assertEquals(3, list.statusList.size());
    }

    @Test
    public void copyShowsTheInterstitialAndLoadsTheNext() throws Exception {
        card(1, R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService("clipboard");
        assertEquals(((StatusItem) list.statusList.get(1)).text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertNull(list.adManager.interstitialAd);
        await(() -> list.adManager.interstitialAd != null);
    }

    @Test
    public void shareSendsTheFullText() throws Exception {
        card(1, R.id.share).performClick();
        Intent sent = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(((StatusItem) list.statusList.get(1)).text, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    DownloadStatusActivity save() throws Exception {
        card(1, R.id.save).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(1, opened.getIntExtra("pos", -1));
        return Robolectric.buildActivity(DownloadStatusActivity.class, opened).setup().get();
    }

    @Test
    public void saveOpensTheDownloadScreenWhereABackgroundIsPickedDownloadedAndShared() throws Exception {
        DownloadStatusActivity screen = save();
        assertEquals(((StatusItem) list.statusList.get(1)).text, ((TextView) screen.findViewById(R.id.statusText)).getText().toString());
        await(() -> screen.backgroundView.getDrawable() != null);
        Object first = screen.backgroundView.getDrawable();
        RecyclerView tiles = screen.findViewById(R.id.backgroundList);
        await(() -> tiles.findViewHolderForAdapterPosition(4) != null);
        tiles.findViewHolderForAdapterPosition(4).itemView.performClick();
        await(() -> screen.backgroundView.getDrawable() != first);

        screen.findViewById(R.id.whatsapp).performClick();
        assertEquals("Downloading Image. Try Again", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.shareImage).performClick();
        assertEquals("Image Loading. Try Again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.download).performClick();
        await(() -> screen.isImageLoaded);
        assertTrue(screen.downloadedImage.length() > 0);
        screen.findViewById(R.id.whatsapp).performClick();
        Intent shared = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", shared.getPackage());
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
        screen.findViewById(R.id.close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void downloadAsksForStoragePermissionOnApi23To31() throws Exception {
        DownloadStatusActivity screen = save();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            screen.findViewById(R.id.download).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(!screen.isImageLoaded);
    }
}
