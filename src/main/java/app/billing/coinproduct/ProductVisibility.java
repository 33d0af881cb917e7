package app.billing.coinproduct;

import app.collections3.CommonExtensionsKt;

import app.enums.EnumEntries;

/**
 * Values are wire strings, not constant names: Hidden maps to "HIDE".
 */
public enum ProductVisibility {
    SoldOut("SOLD_OUT"),
    Hidden("HIDE");

    private static final EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());
    private final String value;

    ProductVisibility(String displayState) {
        this.value = displayState;
    }

    public final String getValue() {
        return this.value;
    }
}
