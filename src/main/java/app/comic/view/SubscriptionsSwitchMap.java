/*
 * Builds two lookup tables at class load that map the enum ordinals of
 * SubscriptionsPreference.Filter and Order to small case numbers.
 */
package app.comic.view;

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

public abstract class SubscriptionsSwitchMap {
   public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Filter;
   public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Order;

   static {
      // For Filter, All maps to 1 and Free to 2. The array is sized to all Filter constants, so
      // any other constant reads as 0.
      int[] filters = new int[SubscriptionsPreference.Filter.values().length];
      try {
         // NoSuchFieldError means the constant is missing from the enum at run time; its slot is
         // skipped so class loading still succeeds.
         filters[SubscriptionsPreference.Filter.All.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         filters[SubscriptionsPreference.Filter.Free.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Filter = filters;
      int[] orders = new int[SubscriptionsPreference.Order.values().length];
      try {
         // For Order, Subscribed maps to 1, Updates to 2 and Title to 3.
         orders[SubscriptionsPreference.Order.Subscribed.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         orders[SubscriptionsPreference.Order.Updates.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         orders[SubscriptionsPreference.Order.Title.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$lorvarix$library$data$core$comic$subscriptions$SubscriptionsPreference$Order = orders;
   }
}
