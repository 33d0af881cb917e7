package app.coin.ui2;

/**
 * This type has no members; ActivityInjector casts the component it injects from to it.
 */
public interface CoinUsageComponent {
}
