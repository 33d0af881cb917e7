package app.genres

internal suspend fun StateUpdate(state: GenresViewState, viewModel: GenreRankingViewModel) =
    when (state) {
        // Genre-loading, refresh-request and error states are ignored here; only the other four
        // replace genreState's state.
        GenresViewState.GenresInitializing,
        GenresViewState.GenresInitialized,
        GenresViewState.GenresError,
        GenresViewState.Refresh,
        GenresViewState.RefreshGenres,
        GenresViewState.Error -> Unit
        GenresViewState.Refreshing,
        GenresViewState.Initializing,
        GenresViewState.Initialized,
        GenresViewState.Empty -> viewModel.genreState.emit(viewModel.genreState.value.copy(state = state))
    }
