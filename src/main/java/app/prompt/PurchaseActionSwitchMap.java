/*
 * Builds a lookup from PurchaseKind ordinal to switch case number: PURCHASE gets 1, DOWNLOAD 2 and
 * NONE 3, and any other constant keeps 0.
 */
package app.prompt;

import app.error.PurchaseKind;

public abstract class PurchaseActionSwitchMap {
    // maps enum ordinals to switch case numbers
    public static final int[] $SwitchMap$app$purchase$PurchaseAction;

    static {
        // Sized by values(), so every ordinal has a slot; a NoSuchFieldError leaves that slot at
        // 0.
        int[] ordinals = new int[PurchaseKind.values().length];
        try {
            ordinals[PurchaseKind.PURCHASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchaseKind.DOWNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PurchaseKind.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$purchase$PurchaseAction = ordinals;
    }
}
