/*
 * Writes a GenresState into uiState.state, except for GenresInitializing and GenresError, which
 * keep the current state and emit nothing.
 */
package app.genre.detail2

internal suspend fun updateStatus(viewModel: GenreDetailViewModel, status: GenresState) {
    when (status) {
        GenresState.GenresInitializing,
        GenresState.GenresError,
        -> { /* keep previous status */ }
        GenresState.Refreshing,
        GenresState.Initializing,
        GenresState.Initialized,
        GenresState.Empty,
        GenresState.Error,
        -> viewModel.uiState.emit(viewModel.uiState.value.copy(state = status))
    }
}
