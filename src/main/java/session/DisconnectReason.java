/*
 * Two disconnect reasons, each carrying the lowercase string that getValue returns; the static
 * block builds the Kotlin entries list.
 */
package session;


public enum DisconnectReason {
    MANUAL("manual"),
    NETWORK_DISCONNECT("network_disconnect");

    private static final kotlin.enums.EnumEntries $ENTRIES;
    private final String value;

    static {
        DisconnectReason[] values = values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    DisconnectReason(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
