/*
 * Lazy whose value is already known: isInitialized is always true, and getValue returns the
 * constructor argument, even null.
 */
package app.unit;

import java.io.Serializable;

public final class InitializedLazy implements Lazy, Serializable {
  public final Object value;

  public InitializedLazy(Object value) {
    this.value = value;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final String toString() {
    // A null value prints as "null".
    return String.valueOf(this.getValue());
  }
}
