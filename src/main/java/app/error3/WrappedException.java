/*
 * Checked exception that pairs a message with the underlying Throwable cause.
 */
package app.error3;

public final class WrappedException extends Exception {
  public WrappedException(String message, Throwable cause) {
    super(message, cause);
  }
}
