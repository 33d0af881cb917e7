/*
 * Emits RetryEvent only while genreState is Error; otherwise it returns null.
 */
package app.genres

internal suspend fun EmitRetryEvent(viewModel: GenreRankingViewModel) =
    viewModel.genreState.value.takeIf { it.state == GenresViewState.Error }
        ?.run { viewModel.rankingRequests.emit(RetryEvent) }
