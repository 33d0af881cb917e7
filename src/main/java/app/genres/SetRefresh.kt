/*
 * Stores the refresh flag in genreState, then signals refreshRequests with Unit.
 */
package app.genres

internal suspend fun SetRefresh(viewModel: GenreRankingViewModel, refresh: Boolean) {
    viewModel.genreState.emit(viewModel.genreState.value.copy(refresh = refresh))
    viewModel.refreshRequests.emit(Unit)
}
