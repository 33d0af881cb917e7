/*
 * Two change kinds, each paired with the lowercase string getValue returns; $ENTRIES lists both
 * constants.
 */
package app.crm.events;

import kotlin.enums.EnumEntries;

public enum ChangeType {
    Add("add"),
    Remove("remove");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    private ChangeType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
