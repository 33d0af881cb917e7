/*
 * Lookup table from ScreenState ordinal to case numbers 1 to 3 for PreferenceInitializing,
 * DateInitializing and GenresInitializing; every other state reads 0 and matches no case.
 */
package app.calendar2;

import app.calendar4.ScreenState;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$app$calendar$CalendarState;

    static {
        int[] is = new int[ScreenState.values().length];
        try {
            is[ScreenState.PreferenceInitializing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenState.DateInitializing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScreenState.GenresInitializing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$calendar$CalendarState = is;
    }
}
