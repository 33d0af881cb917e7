/*
 * Replaces genreState with a fresh UiModel in GenresInitializing, dropping every other field.
 */
package app.genres

internal suspend fun ResetGenres(viewModel: GenreRankingViewModel) =
    viewModel.genreState.emit(
        UiModel(state = GenresViewState.GenresInitializing)
    )
