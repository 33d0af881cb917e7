/*
 * Turns RentalsPreference Filter and Order constants into small case numbers indexed by ordinal,
 * so code can switch on a fixed int for each constant.
 */
package app.rental.ui;

import com.lorvarix.library.data.core.comic.rental.RentalsPreference;

public abstract class RentalsPreferenceSwitchMap {
   public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$rental$RentalsPreference$Filter;
   public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$rental$RentalsPreference$Order;

   static {
      // Sized to the constant count; any ordinal left unset stays 0 and matches no numbered case.
      int[] filterMap = new int[RentalsPreference.Filter.values().length];
      // If the constant no longer exists, NoSuchFieldError is swallowed and that slot stays 0
      // instead of failing class initialization.
      try {
         filterMap[RentalsPreference.Filter.All.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         filterMap[RentalsPreference.Filter.Hidden.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$lorvarix$library$data$core$comic$rental$RentalsPreference$Filter = filterMap;
      int[] orderMap = new int[RentalsPreference.Order.values().length];
      try {
         // Example: RentalExpiredAt reads 2 from this array wherever its ordinal falls.
         orderMap[RentalsPreference.Order.RentalAt.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         orderMap[RentalsPreference.Order.RentalExpiredAt.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         orderMap[RentalsPreference.Order.Title.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$lorvarix$library$data$core$comic$rental$RentalsPreference$Order = orderMap;
   }
}
