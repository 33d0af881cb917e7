package app.comic6

import app.artist.ComicArtistIds
import app.billing.flow.TransformFlow
import app.comment.CommentUtils
import com.lorvarix.library.data.core.comic.Comic

/**
 * Suspends until the chain below is collected; subscribe is both the requested state and an input
 * to the error step.
 */
suspend fun subscribeComicFlow(viewModel: EpisodeViewModel, comic: Comic, subscribe: Boolean, listener: (Any?, Any?) -> Any?, key: String, position: Int) {
    val subscriptionData = viewModel.subscriptionData
    val combinedData = viewModel.combinedData
    val authToken = combinedData.authToken
    val userId = combinedData.userId
    val comicId = comic.id
    val isAdult = CommentUtils.isAdult(comic.badges)
    val artistIds = ComicArtistIds.getArtistIds(comic)
    val subscriptionFlow = subscriptionData.setSubscription(authToken, userId, comicId, subscribe, isAdult, artistIds)
    val loadStartSuspend = LoadStartSuspend(viewModel)
    val transformFlow = TransformFlow(subscriptionFlow, loadStartSuspend)
    val listener2 = ErrorRetrySuspend(viewModel, listener, key, subscribe)
    // The error step wraps the load-start step, not the raw subscription flow.
    val transformFlow2 = TransformFlow(transformFlow, listener2)
    val collector = ComicListUpdateCollector(viewModel, comic, listener, key, position)
    transformFlow2.collect(collector)
}
