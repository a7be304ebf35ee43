// Stand-in for Material's month/year selector toggle of a MaterialCalendar (package-private in
// material): switches the calendar between its day grid and its year list.
package com.google.android.material.datepicker;

public final class l_2 {
    private final MaterialCalendar<?> calendar;

    public l_2(MaterialCalendar<?> calendar) {
        this.calendar = calendar;
    }

    public void O() {
        calendar.toggleVisibleSelector();
    }
}
