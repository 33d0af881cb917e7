/*
 * Fills two static tables that map enum ordinals to fixed case numbers. CoinType maps Undefined to
 * 1, FreeRentalPass to 2, Coin to 3, BonusCoin to 4 and Point to 5; ExpiredType maps only NoExpiry
 * to 1.
 */
package app.coin.ui;

import com.lorvarix.library.data.core.coin.CoinType;
import com.lorvarix.library.data.core.coin.expiration.CoinExpiration;

// Maps coin type and expiry type ordinals to switch case numbers.
public abstract class CoinSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$coin$CoinType;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$coin$expiration$CoinExpiration$UsageRestriction$ExpiredType;

    static {
        // The table is sized from values().length, so any constant not listed keeps 0, which
        // matches no case.
        int[] is = new int[CoinType.values().length];
        try {
            // Each store is caught on its own, so if one constant is missing at runtime only that
            // slot stays 0 and the rest still fill.
            is[CoinType.Undefined.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CoinType.FreeRentalPass.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CoinType.Coin.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CoinType.BonusCoin.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CoinType.Point.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$coin$CoinType = is;
        // Only NoExpiry gets a case number here; every other ExpiredType ordinal reads 0.
        int[] is1 = new int[CoinExpiration.UsageRestriction.ExpiredType.values().length];
        try {
            is1[CoinExpiration.UsageRestriction.ExpiredType.NoExpiry.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$coin$expiration$CoinExpiration$UsageRestriction$ExpiredType = is1;
    }
}
