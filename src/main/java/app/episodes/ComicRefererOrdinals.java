/*
 * Fills a ComicReferer-ordinal table during static initialization, giving Episodes 1, Collections
 * 2 and any other referer 0.
 */
package app.episodes;

import com.lorvarix.library.data.core.comic.ComicReferer;

// Ordinal lookup table for switches over ComicReferer.
public abstract class ComicRefererOrdinals {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer;

    static {
        // The array is sized by values().length, so every current ordinal is in range.
        int[] ordinals = new int[ComicReferer.values().length];
        try {
            ordinals[ComicReferer.Episodes.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ComicReferer.Collections.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer = ordinals;
    }
}
