/*
 * Declares a single method that supplies a value as a String.
 */
package app.artist3;

public interface ValueProvider {
    String getValue();
}
