package app.callbacks2;

/**
 * A single-method source of a value. The result is an unchecked Object.
 */
public interface ValueProvider {
    Object provideValue();
}
