/*
 * Switch lookup table sized to the Authority enum; no entries are filled, so every ordinal maps to
 * 0.
 */
package app.recentbooks;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;

public abstract class RecentBooksAuthorityMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$book$recent$RecentBooksPreference$Authority = new int[RecentBooksPreference.Authority.values().length];
}
