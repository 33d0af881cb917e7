package billing;

import app.artist3.ValueProvider;

/**
 * The extras of the coin charge intent (action com.lorvarix.billing.intent.action.CHARGE_COIN) that
 * BillingActivity reads: the number of coins still missing, left out when unknown.
 */
public enum IntentKey implements ValueProvider {
    InsufficientCoinSum("insufficient_coin_sum");

    private final String value;

    IntentKey(String str) {
        this.value = str;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
