// Stand-in for Material's datepicker Month (library internal): a month, `o` its first day, `p` its month.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class q_2 {
    public final Calendar o;
    public final int p;

    q_2(Calendar firstOfMonth) {
        o = firstOfMonth;
        p = firstOfMonth.get(Calendar.MONTH);
    }

    public static q_2 a(int year, int month) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, 1);
        return new q_2(calendar);
    }
}
