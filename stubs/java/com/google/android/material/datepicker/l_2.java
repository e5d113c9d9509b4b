// Stand-in for Material's MaterialCalendar (library internal): constraints `calendarConstraints`, the shown
// month `current`; setCurrentMonth(month) shows a month, setSelector(selector) switches the selector (1 is days).
package com.google.android.material.datepicker;

public class l_2 {
    public final c_2 calendarConstraints;
    public q_2 current;
    public int selector;

    public l_2(c_2 constraints, q_2 month) {
        calendarConstraints = constraints;
        current = month;
    }

    public void setCurrentMonth(q_2 month) {
        current = month;
    }

    public void setSelector(int selector) {
        this.selector = selector;
    }
}
