/*
 * Holds a lookup table from ComicEpisodesPreference.Order ordinals to case numbers: Ascending maps
 * to 1, Descending to 2, and any other constant to 0. A NoSuchFieldError for a missing constant is
 * caught and leaves its slot at 0.
 */
package app.episodes;

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference;

public abstract class EpisodesOrderSwitchMap2 {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$episodes$ComicEpisodesPreference$Order;

    static {
        int[] map = new int[ComicEpisodesPreference.Order.values().length];
        try {
            map[ComicEpisodesPreference.Order.Ascending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComicEpisodesPreference.Order.Descending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$episodes$ComicEpisodesPreference$Order = map;
    }
}
