/*
 * Enum whose constants each carry the string that getValue returns, which is the lower-case
 * constant name, e.g. HIDDEN gives "hidden".
 */
package offline.xapi;


import kotlin.enums.EnumEntries;

public enum DownloadAction {

    CLICKED("clicked"),
    DOWNLOADED("downloaded"),
    VIEWED("viewed"),
    DELETED("deleted"),
    HIDDEN("hidden"),
    UNHIDDEN("unhidden");
    
    /**
     * Entries list built once from values().
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String value;

    DownloadAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
