/*
 * Four stages, the same as LoadState without Empty, with Kotlin enum entries.
 */
package app.tagsearch;

public enum RefreshState {
    Initializing,
    Initialized,
    Error,
    Refreshing;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
