// Stand-in for Material's datepicker CalendarConstraints (library internal): the first month `o` and the last `p`.
package com.google.android.material.datepicker;

public final class c_2 {
    public final q_2 o;
    public final q_2 p;

    public c_2(q_2 start, q_2 end) {
        o = start;
        p = end;
    }
}
