/*
 * Builds an array indexed by ComicReferer ordinal once, when the class initializes: Episodes maps
 * to 1, Collections to 2, and every other constant stays 0.
 */
package app.episodes;

import com.lorvarix.library.data.core.comic.ComicReferer;

// Ordinal lookup table for switches over ComicReferer.
public abstract class ComicRefererMapping {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer;

    static {
        int[] ordinals = new int[ComicReferer.values().length];
        // Each store sits in its own try, so a constant missing at run time leaves only that slot
        // at 0.
        try {
            ordinals[ComicReferer.Episodes.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ComicReferer.Collections.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer = ordinals;
    }
}
