/*
 * Enumerates the five load phases of the artist screen; $ENTRIES holds them as Kotlin enum
 * entries.
 */
package app.artist2;

import kotlin.enums.EnumEntries;

public enum LoadState2 {
    Refreshing,
    Initializing,
    Initialized,
    Empty,
    Error;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
