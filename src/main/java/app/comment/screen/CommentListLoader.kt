/*
 * Loads comments from likeRepository with a route chosen by listType, producing them on the IO
 * dispatcher. Each value goes to EventCollector through collectLatest, which cancels a
 * still-running call when a newer value arrives.
 */
package app.comment.screen

import app.comment2.ComicRoute
import app.comment2.ContentScope
import app.comment2.EpisodeRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal suspend fun CommentListLoader(
    scope: CoroutineScope,
    viewModel: CommentViewModel,
    listType: ContentScope,
    showAlias: String?,
    episodeAlias: String
) {
    viewModel.likeRepository
        .load(
            route = when (listType) {
                // Only the Episode scope uses episodeAlias; every other scope builds a ComicRoute.
                ContentScope.Episode -> EpisodeRoute(viewModel.lastRefreshTime, showAlias, episodeAlias)
                else -> ComicRoute(showAlias, viewModel.lastRefreshTime)
            }
        )
        .flowOn(viewModel.dispatchers.io())
        .collectLatest(
            EventCollector(viewModel)
        )
}
