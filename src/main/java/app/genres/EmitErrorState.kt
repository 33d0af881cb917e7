/*
 * Moves genreState to Error, keeping its other fields and recording the throwable.
 */
package app.genres

internal suspend fun EmitErrorState(viewModel: GenreRankingViewModel, error: Throwable) =
    viewModel.genreState.emit(viewModel.genreState.value.copy(state = GenresViewState.Error, error = error))
