/*
 * Maps five argument names to key strings through getValue. BannerPosition carries the text
 * "payment_banner_identifier", the same string that PaymentArgumentKey.PaymentBannerIdentifier
 * uses, so the two resolve to one key.
 */
package app.billing;

import app.artist3.ValueProvider;
import kotlin.enums.EnumEntries;

public enum PaymentBannerKey implements ValueProvider {
    CoinProduct("coin_product"),
    IsMembershipProduct("is_membership_product"),
    PaymentMethods("payment_methods"),
    PaymentBanner("payment_banner"),
    BannerPosition("payment_banner_identifier");

    /** @inheritDoc */
    @Override
    public final String getValue() {
        return value;
    }

    PaymentBannerKey(String value) {
        this.value = value;
    }

    private final String value;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
