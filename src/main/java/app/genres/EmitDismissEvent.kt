/*
 * Emits the DismissEvent object onto the view model's rankingRequests.
 */
package app.genres

internal suspend fun EmitDismissEvent(viewModel: GenreRankingViewModel) =
    viewModel.rankingRequests.emit(DismissEvent)
