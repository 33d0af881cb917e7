/*
 * Defines the library's five tabs, each pairing a layout id, a title id, the LibraryPreference
 * authority it selects and a creator for its page. Each creator is an ObjectCreator whose kind, 0
 * to 4, equals the tab's ordinal, so Recents builds a RecentsFragment and Downloads a
 * DownloadListFragment.
 */
package app.library;

import com.lorvarix.library.data.core.comic.library.LibraryPreference;


import app.coroutine.NoArgFunction;

import kotlin.enums.EnumEntries;

public enum LibraryTab {
    Recents(2131558977, 2132018772, LibraryPreference.Authority.Recents, new ObjectCreator(0)),
    Subscriptions(2131559061, 2132019087, LibraryPreference.Authority.Subscriptions, new ObjectCreator(1)),
    Collections(2131558492, 2132017339, LibraryPreference.Authority.Collections, new ObjectCreator(2)),
    Rentals(2131558982, 2132018782, LibraryPreference.Authority.Rentals, new ObjectCreator(3)),
    Downloads(2131558596, 2132017715, LibraryPreference.Authority.Downloads, new ObjectCreator(4));

    /**
     * Built from values(), so it keeps declaration order.
     */
    private static final EnumEntries<LibraryTab> $ENTRIES;
    private final int layoutId;
    private final LibraryPreference.Authority authority;
    private final int title;
    // Creates the page shown for this tab.
    private final NoArgFunction creator;

    static {
        LibraryTab[] tabs = values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(tabs);
    }

    private LibraryTab(int layoutId, int title, LibraryPreference.Authority authority, NoArgFunction creator) {
        this.layoutId = layoutId;
        this.title = title;
        this.authority = authority;
        this.creator = creator;
    }

    public final LibraryPreference.Authority getAuthority() {
        return this.authority;
    }

    /**
     * Each invoke on the returned creator builds a new fragment instance rather than a shared one.
     */
    public final NoArgFunction getCreator() {
        return this.creator;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }

    public final int getTitle() {
        return this.title;
    }
}
