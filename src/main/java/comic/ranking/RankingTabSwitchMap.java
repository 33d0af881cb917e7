/*
 * Table sized to the number of ranking tabs with no entries set, so every lookup yields 0.
 */
package comic.ranking;

import com.lorvarix.library.data.core.ranking.RankingTab;

public abstract class RankingTabSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$ranking$RankingTab = new int[RankingTab.values().length];
}
