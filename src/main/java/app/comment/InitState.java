/*
 * Enum with the single state Initialized; $ENTRIES caches its constants for Kotlin EnumEntries
 * access.
 */
package app.comment;

import kotlin.enums.EnumEntries;

public enum InitState {
    Initialized;

    private static final EnumEntries $ENTRIES;

    static {
        InitState[] enumConstants = values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(enumConstants);
    }

    InitState() {
    }
}
