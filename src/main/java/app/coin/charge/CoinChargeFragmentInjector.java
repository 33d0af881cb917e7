package app.coin.charge;

/**
 * This type has no members; HiltCoinFragmentBase casts the component it injects from to it.
 */
public interface CoinChargeFragmentInjector {
}
