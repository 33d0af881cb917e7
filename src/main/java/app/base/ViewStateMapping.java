/*
 * Filled once when the class loads; each listed LoadState2 constant gets a fixed number from 1 to
 * 6.
 */
package app.base;

import app.util7.LoadState2;

// Lookup table from ViewState ordinals to switch case numbers.
public abstract class ViewStateMapping {
    public static final int[] $SwitchMap$state$ViewState;

    static {
        // Sized by the enum's length, so any constant not listed keeps Java's default of 0.
        int[] mapping = new int[LoadState2.values().length];
        // Each entry is guarded on its own, so a constant missing at run time skips only its entry
        // instead of failing class loading.
        try {
            mapping[LoadState2.Refreshing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState2.Initializing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState2.Initialized.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState2.Empty.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState2.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState2.Unauthorized.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$state$ViewState = mapping;
    }
}
