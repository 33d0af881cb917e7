/*
 * Lookup table for switching on RecentBooksComicOrder by ordinal: Recent maps to case 1, Popular
 * to 2, and any other constant to 0, meaning no case.
 */
package app.recent4;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder;

public abstract class RecentOrderSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$book$recent$RecentBooksComicOrder;

    // Maps each order's ordinal to its switch case number.
    static {
        int[] map = new int[RecentBooksComicOrder.values().length];
        // NoSuchFieldError is swallowed so a missing constant leaves its slot at 0 instead of
        // failing class loading.
        try {
            map[RecentBooksComicOrder.Recent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecentBooksComicOrder.Popular.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$book$recent$RecentBooksComicOrder = map;
    }
}
