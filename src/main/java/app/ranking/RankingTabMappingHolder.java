/*
 * Holds a RankingTab-sized int table that nothing fills, so every ordinal reads 0.
 */
package app.ranking;

import com.lorvarix.library.data.core.ranking.RankingTab;

public abstract class RankingTabMappingHolder {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$ranking$RankingTab = new int[RankingTab.values().length];
}
