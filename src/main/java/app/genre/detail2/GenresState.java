/*
 * Seven load states; $ENTRIES caches the Kotlin entries list built from values().
 */
package app.genre.detail2;

public enum GenresState {
    GenresInitializing,
    GenresError,
    Refreshing,
    Initializing,
    Initialized,
    Empty,
    Error;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
