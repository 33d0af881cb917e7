/*
 * Holds a table from RankingUiState ordinal to case numbers 1–3 for the three initializing states,
 * so a switch on the state can branch by lookup. Every other state reads 0, and a constant that is
 * missing at load time is skipped through the NoSuchFieldError catch.
 */
package ranking;

import comic.ranking.RankingUiState;

public abstract class LoadStateSwitchMap {
    public static final int[] $SwitchMap$comic$ranking$RankingState;

    static {
        int[] stateMapping = new int[RankingUiState.values().length];
        try {
            stateMapping[RankingUiState.TabsInitializing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[RankingUiState.YearsInitializing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[RankingUiState.GenresInitializing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$comic$ranking$RankingState = stateMapping;
    }
}
