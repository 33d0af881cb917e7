/*
 * Builds three lookup tables once, when the class is first initialized. Each table turns the
 * ordinal of a CalendarPreference.Filter, ScreenState or LorvarixLocaleType constant into a small
 * case number. A switch over these numbers stays correct even if an enum's declaration order
 * changes, because each slot is filled by looking up the constant by name and taking its current
 * ordinal.
 */
package app.calendar2;

import app.calendar4.ScreenState;

import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.data.core.calendar.CalendarPreference;

public abstract class BrinoLin {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$calendar$CalendarPreference$Filter;
    public static final int[] $SwitchMap$app$calendar$CalendarState;
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

    static {
        // The array is sized to the enum's runtime constant count, so every ordinal is a valid
        // index; if Printed had ordinal 1, is[1] would become 2.
        int[] is = new int[CalendarPreference.Filter.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is swallowed here, so its
        // slot keeps the default 0 and matches no case.
        try {
            is[CalendarPreference.Filter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CalendarPreference.Filter.Printed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CalendarPreference.Filter.Scheduled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$calendar$CalendarPreference$Filter = is;
        // This table is indexed by ScreenState ordinals, and the ten listed constants get 1 to 10
        // in the order shown.
        int[] is1 = new int[ScreenState.values().length];
        try {
            is1[ScreenState.GenresError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScreenState.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScreenState.PreferenceInitializing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScreenState.DateInitializing.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScreenState.GenresInitializing.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScreenState.Refreshing.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScreenState.Initializing.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScreenState.Initialized.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScreenState.Empty.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ScreenState.Unauthorized.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$calendar$CalendarState = is1;
        // Only US gets a case number, so every other locale type reads 0.
        int[] is2 = new int[LorvarixLocaleType.values().length];
        try {
            is2[LorvarixLocaleType.US.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = is2;
    }
}
