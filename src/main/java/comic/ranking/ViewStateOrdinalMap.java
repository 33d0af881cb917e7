/*
 * Builds a table from RankingUiState ordinals to labels 1 through 10 in declaration order, so each
 * label is currently the ordinal plus one.
 */
package comic.ranking;

/** Maps {@link RankingUiState} ordinals to switch case labels. */
public abstract class ViewStateOrdinalMap {
    public static final int[] $SwitchMap$comic$ranking$RankingUiState;

    static {
        // The size comes from values(), so a constant added later keeps label 0 until it gets its
        // own entry.
        int[] map = new int[RankingUiState.values().length];
        try {
            // Each assignment has its own try, so a constant absent at run time leaves only its
            // own slot at 0 while the others still fill.
            map[RankingUiState.TabsInitializing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RankingUiState.YearsInitializing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RankingUiState.YearsError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[RankingUiState.GenresInitializing.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[RankingUiState.GenresError.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: Refreshing has ordinal 5 and gets label 6.
            map[RankingUiState.Refreshing.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[RankingUiState.Initializing.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[RankingUiState.Initialized.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[RankingUiState.Empty.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[RankingUiState.Error.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$comic$ranking$RankingUiState = map;
    }
}
