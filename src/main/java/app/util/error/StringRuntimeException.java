package app.util.error;

/**
 * A `RuntimeException` with a message.
 */
public final class StringRuntimeException extends RuntimeException {

    /**
     * @param message The detail message.
     */
    public StringRuntimeException(String message) {
        // Only the message is kept; no cause is attached.
        super(message);
    }
}
