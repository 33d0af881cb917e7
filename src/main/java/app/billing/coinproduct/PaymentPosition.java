/*
 * Names three payment positions by fixed key strings. The keys do not follow declaration order:
 * Middle carries "payment_4" and Bottom "payment_2".
 */
package app.billing.coinproduct;


import kotlin.enums.EnumEntries;

public enum PaymentPosition {
    Top("payment_1"),
    Middle("payment_4"),
    Bottom("payment_2");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String position;

    PaymentPosition(String value) {
        this.position = value;
    }

    public final String getPosition() {
        return this.position;
    }
}
