package app.artist.ui;

import app.collections3.O_2;

public enum LoadState2 {
    Refreshing,
    Initializing,
    Initialized,
    Empty,
    Error;

    /**
     * Built once from values(), when the enum class initializes.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = O_2.j(values());
}
