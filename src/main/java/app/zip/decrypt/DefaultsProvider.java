/*
 * Gives implementers a DEFAULT constant that points at the DefaultHolder singleton.
 */
package app.zip.decrypt;

public interface DefaultsProvider {
   DefaultHolder DEFAULT = DefaultHolder.INSTANCE;
}
