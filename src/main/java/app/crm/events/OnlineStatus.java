/*
 * Online and offline states, each paired with the lowercase string getValue returns; $ENTRIES
 * lists both constants.
 */
package app.crm.events;

import kotlin.enums.EnumEntries;

public enum OnlineStatus {
    Online("online"),
    Offline("offline");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    private OnlineStatus(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
