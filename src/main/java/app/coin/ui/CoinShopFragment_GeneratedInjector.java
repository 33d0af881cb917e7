package app.coin.ui;

/**
 * This type has no members; HiltBaseFragmentCoin casts the component it injects from to it.
 */
public interface CoinShopFragment_GeneratedInjector {
}
