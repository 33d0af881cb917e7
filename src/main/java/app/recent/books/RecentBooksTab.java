/*
 * Lists the recent-books tabs in the order All, Kid, Adult. Each constant pairs an int title with
 * a RecentBooksPreference.Authority and a NoArgFunction creator, and getters expose all three.
 */
package app.recent.books;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;

import app.coroutine.NoArgFunction;
import kotlin.enums.EnumEntries;
import app.requests.TabCreator;

public enum RecentBooksTab {
    All(2132018768, RecentBooksPreference.Authority.All, new TabCreator(10)),
    Kid(2132018769, RecentBooksPreference.Authority.Kid, new TabCreator(11)),
    Adult(2132018767, RecentBooksPreference.Authority.Adult, new TabCreator(12));

    private static final /* synthetic */ EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final int title;
    private final RecentBooksPreference.Authority authority;
    /**
     * A TabCreator built with a different number for each constant. It is stored as given and
     * handed out by getCreator.
     */
    private final NoArgFunction creator;

    RecentBooksTab(int i2, RecentBooksPreference.Authority authority, NoArgFunction noArgFunction) {
        this.title = i2;
        this.authority = authority;
        this.creator = noArgFunction;
    }

    public final RecentBooksPreference.Authority getAuthority() {
        return this.authority;
    }

    public final NoArgFunction getCreator() {
        return this.creator;
    }

    public final int getTitle() {
        return this.title;
    }
}
