/*
 * Emits the SingletonEvent object onto the view model's rankingRequests.
 */
package app.genres

internal suspend fun EmitSingletonEvent(viewModel: GenreRankingViewModel) =
    viewModel.rankingRequests.emit(SingletonEvent)
