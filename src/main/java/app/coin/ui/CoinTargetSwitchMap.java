/*
 * Fills a TargetType table in which only Specific maps to 1 and every other ordinal stays 0. If
 * that constant is missing at runtime, the caught error leaves its slot at 0.
 */
package app.coin.ui;

import com.lorvarix.library.data.core.coin.expiration.CoinExpiration;

// Maps restriction target type ordinals to switch case numbers.
public abstract class CoinTargetSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$coin$expiration$CoinExpiration$UsageRestriction$TargetType;

    static {
        int[] is = new int[CoinExpiration.UsageRestriction.TargetType.values().length];
        try {
            is[CoinExpiration.UsageRestriction.TargetType.Specific.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$coin$expiration$CoinExpiration$UsageRestriction$TargetType = is;
    }
}
