/*
 * Two connection states, each holding the text value read by getValue; the static Companion field
 * holds a ConnectionStates instance for picking a state from a flag.
 */
package app.connection;

import kotlin.enums.EnumEntries;

public enum ConnectionState {
    ONLINE("online"),
    OFFLINE("offline");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final ConnectionStates Companion = new ConnectionStates();

    private final String value;

    ConnectionState(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
