/*
 * Five download actions, with an entries list built from values() at class load.
 */
package app.transfer;

public enum DownloadAction {
    START,

    PAUSE,
    RESUME,
    COMPLETED,
    RETRY;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
