/*
 * Runs the baby-names and Ekadashi screens against the server started by ApiStandIn, waiting on
 * the main looper until the lists fill. Names are loaded, searched by prefix through the search
 * box and refreshed. Ekadashi rows are bound to check how their dates are displayed.
 */
package com.approids.krishnawall1;

import static com.approids.krishnawall1.ApiStandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.EkadashiViewHolder;
import app.model.SeparatorItem;

import models.NameItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 8 and 9 against the API stand-in: 12 names (4 start with K) and 7 Ekadashi rows (one undated). */
@RunWith(RobolectricTestRunner.class)
public class NamesAndEkadashiTest {
    void searchFor(BabyNamesActivity screen, String text) {
        EditText search = screen.binding.searchEdit;
        search.setText(text);
        // Enter in the search box starts the search, which toasts the query text.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void namesLoadSearchAndRefresh() throws Exception {
        ApiStandIn.start();
        BabyNamesActivity screen = Robolectric.buildActivity(BabyNamesActivity.class).setup().get();
        await(() -> screen.names.size() == 12);
        RecyclerView list = screen.binding.recyclerView;
        // Waits until the RecyclerView has bound its first row.
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(((NameItem) screen.names.get(0)).meaning,
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_meaning)).getText().toString());
        // A separator and a null are appended so that rows of the other view types get bound;
        // binding them must not throw.
        screen.names.add(new SeparatorItem());
        screen.names.add(null);
        for (int pos : new int[] {12, 13}) {
            screen.adapter.onBindViewHolder(screen.adapter.onCreateViewHolder(list, screen.adapter.getItemViewType(pos)), pos);
        }

        searchFor(screen, "K");
        // needsReset being false marks the filtered list as settled.
        await(() -> screen.names.size() == 4 && !screen.needsReset);
        assertTrue(screen.names.stream().allMatch(n -> ((NameItem) n).name.startsWith("K")));

        SwipeRefreshLayout refresh = screen.binding.refreshLayout;
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        await(() -> !refresh.isRefreshing());
        // Refreshing keeps the K filter, so there are still four names.
        assertEquals(4, screen.names.size());

        searchFor(screen, "Zz");
        await(() -> !refresh.isRefreshing());
        // A query with no match empties the list.
        assertEquals(0, screen.names.size());
    }

    @Test
    public void ekadashiDatesShowFormattedOrAsTheyCame() throws Exception {
        ApiStandIn.start();
        EkadashiActivity screen = Robolectric.buildActivity(EkadashiActivity.class).setup().get();
        await(() -> screen.items.size() == 7);
        String[] shown = new String[2];
        for (int pos : new int[] {0, 6}) {
            // The position is passed as the view type; shown[pos / 6] stores rows 0 and 6 in slots
            // 0 and 1.
            EkadashiViewHolder row = (EkadashiViewHolder) screen.adapter.onCreateViewHolder(new FrameLayout(screen), pos);
            screen.adapter.onBindViewHolder(row, pos);
            shown[pos / 6] = row.dateView.getText().toString();
        }
        // A yyyy-MM-dd value shows as day, short month name and year; the undated row shows a
        // fixed phrase.
        assertEquals("18 Jan 2027", shown[0]);
        assertEquals("to be announced", shown[1]);
    }
}
