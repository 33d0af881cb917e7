/*
 * Lookup table from CalendarPreference.Filter ordinal to case number: All is 1, Scheduled is 2,
 * Printed is 3. BrinoLin numbers Scheduled and Printed the other way round, so each table fits
 * only the switch that reads it.
 */
package app.calendar2;

import com.lorvarix.library.data.core.calendar.CalendarPreference;

public abstract class FilterSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$calendar$CalendarPreference$Filter;

    static {
        int[] is = new int[CalendarPreference.Filter.values().length];
        try {
            is[CalendarPreference.Filter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CalendarPreference.Filter.Scheduled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CalendarPreference.Filter.Printed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$calendar$CalendarPreference$Filter = is;
    }
}
