/*
 * Three network states, kept privately as EnumEntries built from values().
 */
package app.platform2;


import kotlin.enums.EnumEntries;

public enum NetworkType {
    WIFI,
    CELLULAR,
    NONE;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
