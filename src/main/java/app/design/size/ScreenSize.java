package app.design.size;

import app.enums.EnumEntryList;

public enum ScreenSize {
    SM,
    LG;

    /**
     * The entry list is built once from values(), in declaration order: SM, then LG.
     */
    private static final EnumEntryList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
