package app.adapters;

import static org.junit.Assert.*;

import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.l_2;
import com.google.android.material.datepicker.q_2;
import com.google.android.material.datepicker.z_2;

import java.util.Calendar;

import org.junit.Test;

public class YearClickTest {
    private final l_2 calendar = new l_2(new c_2(q_2.a(2000, 5), q_2.a(2010, 2)), q_2.a(2005, 8));

    private q_2 click(int year) {
        new ClickHandler(new z_2(calendar), year, 1).onClick(null);
        assertEquals(1, calendar.selector);
        return calendar.n0;
    }

    @Test
    public void yearClickShowsThatYearsMonth() {
        q_2 month = click(2007);
        assertEquals(2007, month.o.get(Calendar.YEAR));
        assertEquals(8, month.p);
    }

    @Test
    public void yearsOutsideTheConstraintsAreClamped() {
        assertSame(calendar.m0.o, click(1990));
        assertSame(calendar.m0.p, click(2020));
    }
}
