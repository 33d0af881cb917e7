/*
 * Five load states, turned into switch case numbers by LoadStateMapping.
 */
package app.comic.state;


import kotlin.enums.EnumEntries;

public enum LoadState2 {
    Refreshing,
    Initializing,
    Initialized,
    Empty,
    Error;

    private static final EnumEntries<LoadState2> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
