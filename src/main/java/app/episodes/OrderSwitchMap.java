/*
 * Builds, during static initialization, a table indexed by Order ordinal with Ascending 1,
 * Descending 2 and any other constant 0.
 */
package app.episodes;

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference;

// Ordinal lookup table for switches over the episode order.
public abstract class OrderSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$episodes$ComicEpisodesPreference$Order;

    static {
        int[] ordinals = new int[ComicEpisodesPreference.Order.values().length];
        // Each store is wrapped in its own try, so a constant missing at run time leaves its slot
        // at 0 instead of breaking class loading.
        try {
            ordinals[ComicEpisodesPreference.Order.Ascending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ComicEpisodesPreference.Order.Descending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$episodes$ComicEpisodesPreference$Order = ordinals;
    }
}
