/*
 * Translates LoadState2 constants into small case labels through an array indexed by ordinal,
 * built once in the static initializer.
 */
package app.artist2;

// Maps LoadState2 ordinals to switch case labels.
public abstract class LoadStateOrdinalMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum, so any slot left unassigned stays 0, a value no case label uses.
        int[] map = new int[LoadState2.values().length];
        try {
            map[LoadState2.Refreshing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LoadState2.Initializing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LoadState2.Initialized.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Labels do not follow declaration order: Error gets 4 and Empty gets 5, although
            // Empty is declared first.
            map[LoadState2.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LoadState2.Empty.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = map;
    }
}
