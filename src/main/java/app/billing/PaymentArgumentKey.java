/*
 * Enumerates the string keys for payment screen arguments. getValue returns each constant's key
 * text, such as "selected_payment_method" for SelectedPaymentMethod. The entries list wraps
 * values() in declaration order.
 */
package app.billing;

import app.artist3.ValueProvider;
import kotlin.enums.EnumEntries;

public enum PaymentArgumentKey implements ValueProvider {
    CoinProduct("coin_product"),
    IsMembershipProduct("is_membership_product"),
    PaymentMethods("payment_methods"),
    SelectedPaymentMethod("selected_payment_method"),
    PaymentBanner("payment_banner"),
    PaymentBannerIdentifier("payment_banner_identifier");

    /** @inheritDoc */
    @Override
    public final String getValue() {
        return value;
    }

    PaymentArgumentKey(String value) {
        this.value = value;
    }

    private final String value;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
