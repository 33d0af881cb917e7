/*
 * Each array is sized by its enum's values() and filled once in the static block with case numbers
 * starting at 1. A slot left at 0 matches no case.
 */
package viewer;

import app.pageturn2.PageTurnMode;

// Ordinal lookup tables for switches over PageTurnMode and PageDirection.
public abstract class ViewerBrinoLin {
    public static final int[] $SwitchMap$app$pageturn2$PageTurnMode;
    public static final int[] $SwitchMap$viewer$PageDirection;

    static {
        int[] modes = new int[PageTurnMode.values().length];
        try {
            // Each assignment has its own try, so a constant that is absent at run time only
            // leaves its slot at 0 and does not fail class initialization.
            modes[PageTurnMode.CURL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[PageTurnMode.SLIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[PageTurnMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pageturn2$PageTurnMode = modes;
        int[] directions = new int[PageDirection.values().length];
        try {
            // These case numbers differ from the ordinals: Previous 1, Next 2, Center 3, while the
            // ordinals run Previous, Center, Next.
            directions[PageDirection.Previous.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[PageDirection.Next.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            directions[PageDirection.Center.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$viewer$PageDirection = directions;
    }
}
