/*
 * Lazily computes a value from initializer and publishes it with a compare-and-set on b, holding
 * no lock while the initializer runs. ComicTimerLoop.instance is the value of b that means nothing
 * is stored yet, so null can be a stored result. Serializing an instance writes an
 * InitializedLazy, which forces the value first.
 */
package app.unit;

import app.coroutine.NoArgFunction;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazy implements Lazy, Serializable {
  public volatile NoArgFunction initializer;
  // Named "b" because valueUpdater looks the field up by name.
  public volatile Object b;

  public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "b");

  private final Object writeReplace() {
    // Serializing forces the value and writes it without the initializer function.
    return new InitializedLazy(this.getValue());
  }

  // The initializer may run more than once; only the first stored result is published.
  @Override
  public final Object getValue() {
    Object result = this.b;
    ComicTimerLoop uninitialized = ComicTimerLoop.instance;
    // Fast path: once b holds a real value, it is returned without touching initializer.
    if (result != uninitialized) {
      return result;
    }
    NoArgFunction initializer = this.initializer;
    // initializer is null when another thread has already stored a value and cleared it, so the
    // method falls through to read b.
    if (initializer != null) {
      Object newValue = initializer.invoke();
      do {
        if (valueUpdater.compareAndSet(this, uninitialized, newValue)) {
          // Clearing initializer releases the function and anything it captured, since it is never
          // needed again.
          this.initializer = null;
          return newValue;
        }
      } while (valueUpdater.get(this) == uninitialized);
    }
    return this.b;
  }

  @Override
  public final boolean isInitialized() {
    // Checks b against the marker without running the initializer.
    return this.b != ComicTimerLoop.instance;
  }

  @Override
  public final String toString() {
    // Prints the value only if it is already computed, so toString never triggers the initializer.
    return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
  }
}
