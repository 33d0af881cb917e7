/*
 * Builds, once at class load, an array indexed by Order ordinal in which Recent maps to 1 and
 * Popular to 2, and any other constant stays 0.
 */
package app.recent;

import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference;

// Ordinal lookup table used by switches over RecentOriginalComicPreference.Order.
public abstract class OrderSwitchMap {
   public static final int[] $SwitchMap$com$lorvarix$library$data$core$original$recent$RecentOriginalComicPreference$Order;

   static {
      int[] orders = new int[RecentOriginalComicPreference.Order.values().length];
      // Each entry has its own guard, so a constant missing at run time zeroes only its own slot.
      try {
         orders[RecentOriginalComicPreference.Order.Recent.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         orders[RecentOriginalComicPreference.Order.Popular.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$lorvarix$library$data$core$original$recent$RecentOriginalComicPreference$Order = orders;
   }
}
