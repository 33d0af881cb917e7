/*
 * Lookup table from each CoinTypeFilter ordinal to a 1-based case number, for switching over that
 * enum.
 */
package app.presents;

import com.lorvarix.library.data.core.coin.CoinTypeFilter;

public abstract class CoinTypeFilterSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$coin$CoinTypeFilter;

    static {
        // Sized by the runtime constant count, so ordinals with no entry below stay 0.
        int[] map = new int[CoinTypeFilter.values().length];
        // Each store is guarded on its own, so a constant missing at run time throws
        // NoSuchFieldError, is skipped, and leaves the remaining stores intact.
        try {
            map[CoinTypeFilter.Undefined.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoinTypeFilter.RentalPass.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoinTypeFilter.Coin.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoinTypeFilter.Point.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$coin$CoinTypeFilter = map;
    }
}
