package comic.ranking;

import app.collections3.CommonExtensionsKt;

import app.enums.EnumEntries;

/**
 * ViewStateOrdinalMap gives these constants labels 1 to 10 in this order.
 */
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

    private static final EnumEntries $ENTRIES = CommonExtensionsKt.toEnumEntries(values());
}
