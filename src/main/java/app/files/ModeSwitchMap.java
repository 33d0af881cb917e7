/*
 * Builds a table once, at class load, indexed by Direction ordinal: TOP_DOWN gives 1, BOTTOM_UP
 * gives 2, and unset slots stay 0.
 */
package app.files;

// Maps Direction ordinals to switch case labels.
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$files$Direction;

    static {
        int[] ordinals = new int[Direction.values().length];
        try {
            // Each store is guarded, so a missing constant leaves its slot at 0 instead of failing
            // class initialisation.
            ordinals[Direction.TOP_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Direction.BOTTOM_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$files$Direction = ordinals;
    }
}
