/*
 * Holds a CoinType-sized int table that nothing fills, so every entry is 0.
 */
package app.coin.ui;

import com.lorvarix.library.data.core.coin.CoinType;

public abstract class CoinTypeMappingHolder {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$coin$CoinType = new int[CoinType.values().length];
}
