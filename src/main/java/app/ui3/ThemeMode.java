/*
 * Two theme constants, LIGHT and DARK, with an entries list built from values().
 */
package app.ui3;

public enum ThemeMode {
    LIGHT,
    DARK;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
