package app.coin.ui;

import app.artist3.ValueProvider;

/**
 * The extras of the coin screens (expiration, usage): the coin type shown, read as an extra or
 * as a query parameter of the data URI.
 */
public enum ArgumentKeys implements ValueProvider {
    CoinType("coin_type");

    private final String value;

    ArgumentKeys(String str) {
        this.value = str;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
