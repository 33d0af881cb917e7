/*
 * Gives three enums a fixed number for each of their constants, filled once when the class loads.
 * Present states Rewarded to RewardExpired become 1 to 4, locale types KOREA and US become 1 and
 * 2, and coin types FreeRentalPass, Coin, BonusCoin and Point become 1 to 4. A lookup takes a
 * constant's ordinal as the index into the matching array and reads that number.
 */
package app.home2;

import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.data.core.coin.CoinType;
import com.lorvarix.library.data.core.presents.Present;

/** Ordinal lookup tables used by switches over these enums. */
public abstract class PresentBrinoLin {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$presents$Present$State;
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$coin$CoinType;

    static {
        // Sized from values(), so every constant has a slot. Constants not listed keep 0, which
        // matches none of the numbered cases.
        int[] presentStates = new int[Present.State.values().length];
        // Each store is guarded on its own. If a constant is absent from the enum at runtime, the
        // NoSuchFieldError is swallowed, its slot stays 0 and the later stores still run.
        try {
            presentStates[Present.State.Rewarded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            presentStates[Present.State.Valid.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            presentStates[Present.State.Expired.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            presentStates[Present.State.RewardExpired.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$presents$Present$State = presentStates;
        // Only KOREA gets 1 and US gets 2; every other locale type reads 0.
        int[] localeTypes = new int[LorvarixLocaleType.values().length];
        try {
            localeTypes[LorvarixLocaleType.KOREA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            localeTypes[LorvarixLocaleType.US.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = localeTypes;
        int[] coinTypes = new int[CoinType.values().length];
        try {
            coinTypes[CoinType.FreeRentalPass.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            coinTypes[CoinType.Coin.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            coinTypes[CoinType.BonusCoin.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            coinTypes[CoinType.Point.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$coin$CoinType = coinTypes;
    }
}
