// Stand-in for Material's MaterialCalendar (library internal): constraints `m0`, the shown month
// `n0`; P(month) shows a month, Q(selector) switches the selector (1 is days).
package com.google.android.material.datepicker;

public class l_2 {
    public final c_2 m0;
    public q_2 n0;
    public int selector;

    public l_2(c_2 constraints, q_2 month) {
        m0 = constraints;
        n0 = month;
    }

    public void P(q_2 month) {
        n0 = month;
    }

    public void Q(int selector) {
        this.selector = selector;
    }
}
