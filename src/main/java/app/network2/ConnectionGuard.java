/*
 * Contract for something that can be shut down and asked whether it is still connected.
 */
package app.network2;

public interface ConnectionGuard {
    void shutdown();

    boolean isConnected();
}
