/*
 * Fills a RankingTab table in declaration order: Realtime maps to 1, New to 2, Event to 3 and
 * Annual to 4. Any other ordinal stays 0, as does any listed constant missing at runtime.
 */
package app.ranking;

import com.lorvarix.library.data.core.ranking.RankingTab;

// Maps ranking tab ordinals to switch case numbers.
public abstract class RankingTabMapping {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$ranking$RankingTab;

    static {
        int[] is = new int[RankingTab.values().length];
        try {
            is[RankingTab.Realtime.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RankingTab.New.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RankingTab.Event.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[RankingTab.Annual.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$ranking$RankingTab = is;
    }
}
