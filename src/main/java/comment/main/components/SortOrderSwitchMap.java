/*
 * Maps each SortType ordinal to a case number: POPULAR gets 1, RECENT 2 and EPISODE 3, and any
 * other constant keeps 0.
 */
package comment.main.components;

import app.comment2.SortType;

public abstract class SortOrderSwitchMap {
    // maps enum ordinals to switch case numbers
    public static final int[] $SwitchMap$app$comment2$SortType;

    static {
        // One slot per constant from values(); a NoSuchFieldError on a lookup leaves that slot at
        // 0.
        int[] ordinals = new int[SortType.values().length];
        try {
            ordinals[SortType.POPULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortType.RECENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SortType.EPISODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$comment2$SortType = ordinals;
    }
}
