/*
 * Three availability states in declaration order, with a cached list of the entries.
 */
package app.availability;

import kotlin.enums.EnumEntries;

public enum Availability {
    Available,
    Unavailable,
    Lost;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
