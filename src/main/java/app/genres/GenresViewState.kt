package app.genres

/**
 * State of the genre ranking screen, kept in UiModel.state. The Genres* states follow the genre
 * bar's own loading; the others follow the ranking list. Refresh and RefreshGenres are the
 * pull-to-refresh requests, RefreshGenres when the genres had already loaded.
 */
enum class GenresViewState {
    Initializing,
    Initialized,
    Empty,
    Error,
    Refreshing,
    Refresh,
    RefreshGenres,
    GenresInitializing,
    GenresInitialized,
    GenresError,
}
