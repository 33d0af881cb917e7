/*
 * Declares six load-state constants and an EnumEntries list built from values().
 */
package app.paging3;


import kotlin.enums.EnumEntries;

public enum LoadState2 {
    EmptyQuery,
    Initializing,
    Initialized,
    Empty,
    Error,
    Refreshing;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
