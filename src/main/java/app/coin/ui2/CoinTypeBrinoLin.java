/*
 * Holds an int table indexed by CoinType ordinal, one slot per enum constant, created when the
 * class loads.
 */
package app.coin.ui2;

import com.lorvarix.library.data.core.coin.CoinType;

public abstract class CoinTypeBrinoLin {
    
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$coin$CoinType = new int[CoinType.values().length];
}
