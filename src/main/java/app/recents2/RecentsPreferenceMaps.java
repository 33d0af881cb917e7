/*
 * Builds, once at class load, two int tables indexed by enum ordinal that map RecentsPreference
 * Filter and Order constants to case numbers starting at 1. A switch reads the case number at a
 * constant's ordinal; a slot left at 0 matches no case.
 */
package app.recents2;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

// Ordinal lookup tables for switches over the recents preference enums.
public abstract class RecentsPreferenceMaps {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Filter;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Order;

    static {
        // Sized from values(), so every constant present at run time has a slot; constants not
        // listed below keep 0.
        int[] filters = new int[RecentsPreference.Filter.values().length];
        try {
            // Each write is caught on its own, so a constant missing at run time leaves its slot
            // at 0 while the others still fill in; if Free were absent, only All would map, to 1.
            filters[RecentsPreference.Filter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filters[RecentsPreference.Filter.Free.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Filter = filters;
        // Same scheme for Order: History maps to 1, Updates to 2, Title to 3.
        int[] orders = new int[RecentsPreference.Order.values().length];
        try {
            orders[RecentsPreference.Order.History.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orders[RecentsPreference.Order.Updates.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orders[RecentsPreference.Order.Title.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Order = orders;
    }
}
