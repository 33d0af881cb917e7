/*
 * Declares two screen sizes, SM and LG, with cached enum entries.
 */
package app.design.size;

import kotlin.enums.EnumEntries;

public enum ScreenSize {
    SM,
    LG;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
