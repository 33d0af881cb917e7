/*
 * Holds a table indexed by RankingTab ordinal where the Annual tab gives 1 and all other tabs give
 * 0.
 */
package comic.ranking;

import com.lorvarix.library.data.core.ranking.RankingTab;

/** Maps {@link RankingTab} ordinals to switch case labels. */
public abstract class AnnualTabSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$ranking$RankingTab;

    static {
        int[] map = new int[RankingTab.values().length];
        try {
            // If Annual is missing at run time, the catch keeps initialization going and every
            // entry stays 0.
            map[RankingTab.Annual.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$ranking$RankingTab = map;
    }
}
