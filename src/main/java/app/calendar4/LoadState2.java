/*
 * Load-state enum with a single constant, Initialized.
 */
package app.calendar4;

public enum LoadState2 {
    Initialized
}
