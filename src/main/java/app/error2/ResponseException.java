/*
 * Message-only Throwable; it extends Throwable directly, so a catch for Exception does not catch
 * it.
 */
package app.error2;

public final class ResponseException extends Throwable {
    public ResponseException(String str) {
        super(str);
    }
}
