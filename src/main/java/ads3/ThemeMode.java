/*
 * Two-value theme setting, LIGHT or DARK, with an entries list built from values().
 */
package ads3;

import kotlin.enums.EnumEntries;

public enum ThemeMode {
    LIGHT,
    DARK;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
