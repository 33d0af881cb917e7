/*
 * Enumerates two product kinds, each carrying a fixed string that getValue returns; $ENTRIES holds
 * the constants in declaration order.
 */
package app.product2;

import app.artist3.ValueProvider;

import kotlin.enums.EnumEntries;


public enum ProductType implements ValueProvider {
    CoinProduct("coin_product"),
    IsMembershipProduct("is_membership_product");

    private static final EnumEntries<ProductType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    ProductType(String val) {
        this.value = val;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
