/*
 * Checks that clicking a year in the year grid z_2 moves the shared l_2 to that year, keeping the
 * current month number but clamping to the constraint bounds. The click helper binds a fresh row,
 * checks its label, resets the selector to 0 and clicks, so the later check for 1 proves the click
 * set it.
 */
package app.adapters;

import static org.junit.Assert.*;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.l_2;
import com.google.android.material.datepicker.q_2;
import com.google.android.material.datepicker.z_2;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YearClickTest {
    /**
     * Bounds run from 2000/5 to 2010/2 with 2005/8 current, so the grid has one row per year from
     * 2000 to 2010.
     */
    private final l_2 calendar = new l_2(new c_2(q_2.create(2000, 5), q_2.create(2010, 2)), q_2.create(2005, 8));

    /** Binds the year grid's row at position, as the grid does, and clicks it. */
    private q_2 click(int position, String year) {
        z_2 grid = new z_2(calendar);
        RecyclerView.ViewHolder row = grid.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        grid.bindViewHolder(row, position);
        assertEquals(year, ((TextView) row.itemView).getText().toString());
        calendar.setSelector(0);
        assertTrue(row.itemView.performClick());
        assertEquals(1, calendar.selector);
        return calendar.current;
    }

    @Test
    public void yearClickShowsThatYearsMonth() {
        // Eleven rows: 2000 through 2010 inclusive.
        assertEquals(11, new z_2(calendar).getItemCount());
        q_2 month = click(7, "2007");
        assertEquals(2007, month.firstOfMonth.get(Calendar.YEAR));
        // Month 8 is carried over from the current month 2005/8.
        assertEquals(8, month.month);
    }

    @Test
    public void yearsOutsideTheConstraintsAreClamped() {
        calendar.setCurrentMonth(q_2.create(2005, 2));
        // 2000 with month 2 lands before the 2000/5 start, so the start object itself comes back;
        // likewise 2010/8 is past the 2010/2 end.
        assertSame(calendar.calendarConstraints.start, click(0, "2000"));
        calendar.setCurrentMonth(q_2.create(2005, 8));
        assertSame(calendar.calendarConstraints.end, click(10, "2010"));
    }
}
