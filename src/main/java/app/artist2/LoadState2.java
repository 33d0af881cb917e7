package app.artist2;

import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntries;

/**
 * Declaration order fixes the ordinals that LoadStateOrdinalMap indexes. Reordering changes those
 * indexes but not the case labels.
 */
public enum LoadState2 {
    Refreshing,
    Initializing,
    Initialized,
    Empty,
    Error;

    private static final EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());

}
