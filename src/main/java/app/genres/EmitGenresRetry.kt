/*
 * Emits GenresRetryEvent only while genreState is GenresError; otherwise it does nothing and
 * returns null.
 */
package app.genres

internal suspend fun EmitGenresRetry(viewModel: GenreRankingViewModel) =
    viewModel.genreState.value.takeIf { it.state == GenresViewState.GenresError }
        ?.run { viewModel.rankingRequests.emit(GenresRetryEvent) }
