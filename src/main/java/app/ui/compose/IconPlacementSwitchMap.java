/*
 * Builds a table from IconPlacement ordinal to the case numbers 1, 2 and 3, for switching on the
 * enum by ordinal.
 */
package app.ui.compose;

public abstract class IconPlacementSwitchMap {
    public static final int[] $SwitchMap$app$ui$compose$IconPlacement;

    static {
        // Each store is guarded on its own, so a constant missing at runtime leaves its slot at 0
        // without affecting the others. For example, End has ordinal 1, so slot 1 gets 2.
        int[] ordinals = new int[IconPlacement.values().length];
        try {
            ordinals[IconPlacement.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconPlacement.End.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[IconPlacement.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$compose$IconPlacement = ordinals;
    }
}
