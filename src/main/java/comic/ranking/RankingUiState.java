/*
 * Lists the stages of the ranking screen: tab, year and genre setup and their errors, then
 * refreshing, loaded, empty and error.
 */
package comic.ranking;


import kotlin.enums.EnumEntries;

public enum RankingUiState {
    TabsInitializing,
    YearsInitializing,
    YearsError,
    GenresInitializing,
    GenresError,
    Refreshing,
    Initializing,
    Initialized,
    Empty,
    Error;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
