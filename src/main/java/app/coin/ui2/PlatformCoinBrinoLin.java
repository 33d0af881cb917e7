/*
 * Maps Platform and CoinType constants to fixed case numbers for switch statements. Each array is
 * indexed by a constant's ordinal and holds a label counted from 1, with 0 left for unlisted
 * constants. Each assignment sits in its own NoSuchFieldError catch, so a constant absent from the
 * enum at run time is skipped instead of failing class initialization.
 */
package app.coin.ui2;

import com.lorvarix.library.data.core.coin.CoinType;
import com.lorvarix.library.data.core.platform.Platform;

public abstract class PlatformCoinBrinoLin {
    
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$platform$Platform;
    
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$coin$CoinType;

    static {
        // Example: Platform.Web gets 2 at index Web.ordinal(), whatever that ordinal is.
        int[] platformCounts = new int[Platform.values().length];
        try {
            platformCounts[Platform.Android.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            platformCounts[Platform.Web.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            platformCounts[Platform.Ios.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            platformCounts[Platform.Undefined.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$lorvarix$library$data$core$platform$Platform = platformCounts;
        // Same scheme for CoinType, from FreeRentalPass as 1 through Undefined as 5.
        int[] coinTypeCounts = new int[CoinType.values().length];
        try {
            coinTypeCounts[CoinType.FreeRentalPass.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            coinTypeCounts[CoinType.Coin.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            coinTypeCounts[CoinType.BonusCoin.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            coinTypeCounts[CoinType.Point.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            coinTypeCounts[CoinType.Undefined.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$lorvarix$library$data$core$coin$CoinType = coinTypeCounts;
    }
}
