// Stands in for material's R.styleable.MaterialCalendar as laid out in the material build the code
// was written against (indices 0-10, alphabetical); the served material 1.4.0 lays it out
// otherwise.
package styleable;

import com.google.android.material.R;

public final class StyleableArrays {
    public static final int[] CALENDAR = {
        android.R.attr.windowFullscreen, R.attr.backgroundTint, R.attr.dayInvalidStyle,
        R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable,
        R.attr.rangeFillColor, R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle};
}
