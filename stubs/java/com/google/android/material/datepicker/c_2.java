// Stand-in for Material's datepicker CalendarConstraints (library internal): the first month `start` and the last `end`.
package com.google.android.material.datepicker;

public final class c_2 {
    public final q_2 start;
    public final q_2 end;

    public c_2(q_2 start, q_2 end) {
        this.start = start;
        this.end = end;
    }
}
