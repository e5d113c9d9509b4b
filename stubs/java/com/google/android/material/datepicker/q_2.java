// Stand-in for Material's datepicker Month (library internal): a month, `firstOfMonth` its first day, `month` its month.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class q_2 {
    public final Calendar firstOfMonth;
    public final int month;

    q_2(Calendar firstOfMonth) {
        this.firstOfMonth = firstOfMonth;
        month = firstOfMonth.get(Calendar.MONTH);
    }

    public static q_2 create(int year, int month) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, 1);
        return new q_2(calendar);
    }
}
