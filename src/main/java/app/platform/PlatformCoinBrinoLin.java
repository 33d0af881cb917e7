/*
 * Holds two lookup tables from enum ordinal to a case number. Platform maps Android 1, Web 2 and
 * Ios 3, and CoinType maps Coin 1, BonusCoin 2 and Point 3; any other constant keeps 0.
 */
package app.platform;

import com.lorvarix.library.data.core.coin.CoinType;
import com.lorvarix.library.data.core.platform.Platform;

public abstract class PlatformCoinBrinoLin {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$platform$Platform;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$coin$CoinType;

    static {
        // The array is sized to the enum's length at run time, so every ordinal is a valid index.
        int[] iArr = new int[Platform.values().length];
        // A NoSuchFieldError for a constant missing at run time is swallowed, leaving that one
        // slot at 0 while the rest still fill in.
        try {
            iArr[Platform.Android.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Platform.Web.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Platform.Ios.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$platform$Platform = iArr;
        int[] iArr2 = new int[CoinType.values().length];
        try {
            iArr2[CoinType.Coin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[CoinType.BonusCoin.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[CoinType.Point.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$coin$CoinType = iArr2;
    }
}
