/*
 * Contract for deferred values: getValue yields the value, and isInitialized says whether it
 * exists yet.
 */
package app.unit;

public interface Lazy {
    Object getValue();
    boolean isInitialized();
}
