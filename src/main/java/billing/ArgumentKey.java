package billing;

import app.artist3.ValueProvider;

/**
 * The arguments of the coin payment fragment: the number of coins still missing for the purchase
 * that opened the screen (BillingActivity passes it on from its intent).
 */
public enum ArgumentKey implements ValueProvider {
    InsufficientCoinSum("insufficient_coin_sum");

    private final String value;

    ArgumentKey(String str) {
        this.value = str;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
