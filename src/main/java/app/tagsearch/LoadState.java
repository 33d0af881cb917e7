/*
 * Five loading stages for tag search, with Kotlin enum entries built from values().
 */
package app.tagsearch;

public enum LoadState {
    Initializing,
    Initialized,
    Empty,
    Error,
    Refreshing;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
