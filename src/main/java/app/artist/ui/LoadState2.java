/*
 * Five load phases passed to ArtistViewModel2.setLoadState; $ENTRIES holds Kotlin's list view of
 * values().
 */
package app.artist.ui;


public enum LoadState2 {
    Refreshing,
    Initializing,
    Initialized,
    Empty,
    Error;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
