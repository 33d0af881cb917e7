/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.unit;

public final class LazyFailure extends RuntimeException {
  public LazyFailure(String message) {
    super(message);
  }
}
