/*
 * Holds lookup tables from RecentsPreference Filter and Order ordinals to small case indexes,
 * filled once when the class loads.
 */
package app.fragment3;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

public abstract class RecentsPreferenceBrinoLin {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Filter;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Order;

    static {
        // The table is sized by the enum's constant count at runtime. Slots for constants not
        // listed stay 0, which matches no case index.
        int[] filters = new int[RecentsPreference.Filter.values().length];
        try {
            // Each NoSuchFieldError catch lets the table still build when a constant is absent
            // from the enum at runtime. The other assignments go ahead and the absent one's slot
            // stays unset.
            filters[RecentsPreference.Filter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filters[RecentsPreference.Filter.Free.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$recents$RecentsPreference$Filter = filters;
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
