/*
 * An int table with one slot per RecentBooksComicOrder constant, created once when the class
 * loads.
 */
package app.recent3;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder;

public abstract class RecentOrderSwitchMap {
   public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$book$recent$RecentBooksComicOrder = new int[RecentBooksComicOrder.values().length];
}
