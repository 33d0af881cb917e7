/*
 * Maps each SortOrder ordinal to a case number: OLDEST_FIRST to 1 and NEWEST_FIRST to 2. A
 * constant missing at runtime is skipped by the NoSuchFieldError catch and leaves 0.
 */
package episodelist.components;

import app.download.model.SortOrder;

/** Ordinal lookup table for switches on {@link SortOrder}. */
public abstract class SortOrderMap {
    public static final int[] $SwitchMap$app$download$model$SortOrder;

    static {
        int[] ordinals = new int[SortOrder.values().length];
        try {
            ordinals[SortOrder.OLDEST_FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortOrder.NEWEST_FIRST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$download$model$SortOrder = ordinals;
    }
}
