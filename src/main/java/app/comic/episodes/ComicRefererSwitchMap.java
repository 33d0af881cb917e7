/*
 * Builds, once at class load, an int table indexed by ComicReferer ordinal in which Collections
 * holds 1 and every other constant holds 0. A lookup with a referer's ordinal gives 1 or 0.
 */
package app.comic.episodes;

import com.lorvarix.library.data.core.comic.ComicReferer;

public abstract class ComicRefererSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer;

    static {
        int[] map = new int[ComicReferer.values().length];
        try {
            map[ComicReferer.Collections.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // the constant is missing at runtime; it stays unmapped
        }
        $SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer = map;
    }
}
