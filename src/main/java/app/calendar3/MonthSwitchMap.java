/*
 * Maps CalendarPreference.Month ordinals to case numbers: Current gives 1, Previous gives 2, and
 * every other constant gives 0.
 */
package app.calendar3;

import com.lorvarix.library.data.core.calendar.CalendarPreference;

public abstract class MonthSwitchMap {
    public static final int[] monthOrdinals;

    static {
        int[] ordinals = new int[CalendarPreference.Month.values().length];
        // If the constant is absent at runtime, NoSuchFieldError is caught and its slot keeps 0.
        try {
            ordinals[CalendarPreference.Month.Current.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[CalendarPreference.Month.Previous.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        monthOrdinals = ordinals;
    }
}
