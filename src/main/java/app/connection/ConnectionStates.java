/*
 * Picks a connection state from a boolean: true gives ONLINE and false gives OFFLINE.
 */
package app.connection;

public final class ConnectionStates {
    public static ConnectionState forOnline(boolean online) {
        return online ? ConnectionState.ONLINE : ConnectionState.OFFLINE;
    }
}
