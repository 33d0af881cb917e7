/*
 * Lists two ad states, each holding its constant name as value and a lower-case form of that name
 * as description.
 */
package app.ads3;

import kotlin.enums.EnumEntries;

public enum AdState {
    WAIT("WAIT", "wait"),
    END_AD("END_AD", "end_ad");

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;
    private final String description;

    AdState(String value, String description) {
        this.value = value;
        this.description = description;
    }
}
