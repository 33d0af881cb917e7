/*
 * Builds a table once, at class load, that maps LoadState2 ordinals to the case numbers 1 to 5
 * used by switches over the enum.
 */
package app.artist.detail2;

import app.artist2.LoadState2;

// Maps ContentLoadState ordinals to the case indices of switches over it.
public abstract class LoadStateSwitchMap {
    public static final int[] $SwitchMap$app$loading$ContentLoadState;

    static {
        // Slots that are never set stay 0, and each try swallows NoSuchFieldError, so a constant
        // missing at runtime leaves its slot 0 instead of failing class initialisation.
        int[] map = new int[LoadState2.values().length];
        try {
            map[LoadState2.Refreshing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState2.Initializing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState2.Initialized.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState2.Empty.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState2.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$loading$ContentLoadState = map;
    }
}
