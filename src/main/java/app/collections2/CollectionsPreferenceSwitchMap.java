/*
 * Builds two static tables at class load that turn an enum ordinal into a stable case number for
 * switch statements over CollectionsPreference.Filter and Order.
 */
package app.collections2;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

// Ordinal-to-case lookup tables for switches over the CollectionsPreference enums.
public abstract class CollectionsPreferenceSwitchMap {
  public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter;
  public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Order;

  static {
    // Sized by values().length so every ordinal indexes in range; unlisted slots stay 0, which a
    // switch treats as its default branch.
    int[] filterMap = new int[CollectionsPreference.Filter.values().length];
    // Each constant gets its own try, so a constant missing at runtime only leaves its slot at 0
    // instead of failing the whole table; for example Novels maps to case 2 whatever its ordinal.
    try {
      filterMap[CollectionsPreference.Filter.Comics.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      filterMap[CollectionsPreference.Filter.Novels.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      filterMap[CollectionsPreference.Filter.Invisibles.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter = filterMap;
    int[] orderMap = new int[CollectionsPreference.Order.values().length];
    try {
      orderMap[CollectionsPreference.Order.History.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      orderMap[CollectionsPreference.Order.Updates.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      orderMap[CollectionsPreference.Order.Title.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      orderMap[CollectionsPreference.Order.Purchased.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Order = orderMap;
  }
}
