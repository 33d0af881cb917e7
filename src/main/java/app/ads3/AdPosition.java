/*
 * Lists three ad slot positions, each built with an upper-case value string and a matching
 * lower-case description.
 */
package app.ads3;

import kotlin.enums.EnumEntries;

public enum AdPosition {
    TOP("TOP", "top"),
    MIDDLE("MIDDLE", "middle"),
    BOTTOM("BOTTOM", "bottom");

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;
    private final String description;

    AdPosition(String value, String description) {
        this.value = value;
        this.description = description;
    }
}
