/*
 * Pairs each product display state with the exact string that getValue returns, "SOLD_OUT" or
 * "HIDE".
 */
package app.billing.coinproduct;


import kotlin.enums.EnumEntries;

public enum ProductVisibility {
    SoldOut("SOLD_OUT"),
    Hidden("HIDE");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    ProductVisibility(String displayState) {
        this.value = displayState;
    }

    public final String getValue() {
        return this.value;
    }
}
