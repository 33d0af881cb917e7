/*
 * Single-value enum; $ENTRIES caches its entries from values().
 */
package app.genre.detail2;

public enum InitializationState {
    Initialized;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
