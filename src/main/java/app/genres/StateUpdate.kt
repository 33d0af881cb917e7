package app.genres

internal suspend fun StateUpdate(state: GenresViewState, viewModel: GenreRankingViewModel) =
    when (state) {
        // Genre-loading and error states are ignored here; only the other four replace
        // genreState's state.
        GenresViewState.GenresInitializing,
        GenresViewState.GenresError,
        GenresViewState.Error -> Unit
        GenresViewState.Refreshing,
        GenresViewState.Initializing,
        GenresViewState.Initialized,
        GenresViewState.Empty -> viewModel.genreState.emit(viewModel.genreState.value.copy(state = state))
    }
