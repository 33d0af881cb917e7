package app.recent.books;

import app.artist3.ValueProvider;
import kotlin.enums.EnumEntries;

/**
 * Keys of the recent books screen: the tab named by the launching intent, handed on to
 * SearchTabFragment's arguments under the same key, and the authority a list page is created with.
 */
public enum RecentBooksArgument implements ValueProvider {
    Tab("tab"),
    Authority("authority");

    private static final EnumEntries<RecentBooksArgument> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String value;

    @Override
    public final String getValue() {
        return this.value;
    }

    RecentBooksArgument(final String value) {
        this.value = value;
    }
}
