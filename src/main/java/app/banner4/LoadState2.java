/*
 * Four load states, from Initializing through Initialized to Empty or Error, also kept as Kotlin
 * enum entries.
 */
package app.banner4;

import kotlin.enums.EnumEntries;

public enum LoadState2 {
    Initializing,
    Initialized,
    Empty,
    Error;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
