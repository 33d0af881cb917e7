/*
 * Builds two lookup tables, one for RankingTab and one for RankingUiState, that map each
 * constant's ordinal to a dense case number so switches can branch by index. Both arrays are
 * filled once when the class initializes, and this class writes them only in its static block.
 */
package ranking;

import com.lorvarix.library.data.core.ranking.RankingTab;

import comic.ranking.RankingUiState;

public abstract class RankingTabSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$ranking$RankingTab;
    public static final int[] $SwitchMap$comic$ranking$RankingState;

    static {
        // The four tabs get cases 1–4 in the order Realtime, New, Event, Annual. Any other tab
        // reads 0, the default in a new int array.
        int[] tabMapping = new int[RankingTab.values().length];
        // Each assignment is wrapped separately. If a constant is missing when the enum loads, the
        // NoSuchFieldError is caught, that slot stays 0 and the remaining slots still fill.
        try {
            tabMapping[RankingTab.Realtime.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[RankingTab.New.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[RankingTab.Event.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tabMapping[RankingTab.Annual.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$ranking$RankingTab = tabMapping;
        // The ten states get cases 1–10: the three errors first (1–3), then the three initializing
        // states (4–6), then Refreshing, Initializing, Initialized and Empty. For example, Empty's
        // slot holds 10.
        int[] stateMapping = new int[RankingUiState.values().length];
        try {
            stateMapping[RankingUiState.YearsError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[RankingUiState.GenresError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[RankingUiState.Error.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[RankingUiState.TabsInitializing.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[RankingUiState.YearsInitializing.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[RankingUiState.GenresInitializing.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[RankingUiState.Refreshing.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[RankingUiState.Initializing.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[RankingUiState.Initialized.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[RankingUiState.Empty.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$comic$ranking$RankingState = stateMapping;
    }
}
