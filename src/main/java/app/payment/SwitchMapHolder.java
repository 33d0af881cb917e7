/*
 * Shares an int table with one slot per PurchaseState constant, indexed by the constant's ordinal.
 */
package app.payment;

import app.purchase.PurchaseState;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$purchase$PurchaseState = new int[PurchaseState.values().length];
}
