/*
 * Switch lookup tables for the rentals Filter and Order enums: each maps an enum ordinal to a case
 * number starting at 1, and any constant not listed stays 0. Each assignment sits in its own try,
 * so a constant missing at run time only leaves its slot at 0.
 */
package app.rental.ui;

import com.lorvarix.library.data.core.comic.rental.RentalsPreference;

public abstract class RentalsBrinoLin {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$rental$RentalsPreference$Filter;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$rental$RentalsPreference$Order;

    static {
        int[] filterMap = new int[RentalsPreference.Filter.values().length];
        try {
            filterMap[RentalsPreference.Filter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[RentalsPreference.Filter.Hidden.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$rental$RentalsPreference$Filter = filterMap;
        // Order cases: RentalAt is 1, RentalExpiredAt 2 and Title 3, whatever their ordinals are.
        int[] orderMap = new int[RentalsPreference.Order.values().length];
        try {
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
