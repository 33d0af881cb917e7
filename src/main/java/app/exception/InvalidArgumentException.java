/*
 * IllegalArgumentException subtype that carries only a message.
 */
package app.exception;

public final class InvalidArgumentException extends IllegalArgumentException {

    public InvalidArgumentException(String message) {
        super(message);
    }
}
