/*
 * Asks the view model's subscription use case to subscribe or unsubscribe a comic for the current
 * user, then collects the result. LoadStartSuspend runs first, upstream errors go to
 * ErrorRetrySuspend, and each value goes to ComicListUpdateCollector.
 */
package app.comic6

import app.artist.ComicArtistIds
import app.comment.CommentUtils
import app.coroutine.TwoArgFunction
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

suspend fun subscribeComicFlow(viewModel: EpisodeViewModel, comic: Comic, subscribe: Boolean, listener: TwoArgFunction, key: String, position: Int) {
    val subscriptionData = viewModel.setSubscriptionUseCase
    val combinedData = viewModel.userState
    val authToken = combinedData.authToken
    val userId = combinedData.userId
    val comicId = comic.id
    val isAdult = CommentUtils.isAdult(comic.badges)
    val artistIds = ComicArtistIds.getArtistIds(comic)
    val subscriptionFlow = subscriptionData.setSubscription(authToken, userId, comicId, subscribe, isAdult, artistIds)
    val loadStartSuspend = LoadStartSuspend(viewModel, null)
    // onStart runs its block when collection begins, before any upstream value is emitted.
    val transformFlow = subscriptionFlow.onStart(loadStartSuspend as suspend FlowCollector<Any?>.() -> Unit)
    val listener2 = ErrorRetrySuspend(viewModel, listener, key, subscribe, null)
    // catch only sees exceptions from upstream (setSubscription and the onStart block), not those
    // thrown inside ComicListUpdateCollector.
    val transformFlow2 = transformFlow.catch(listener2 as suspend FlowCollector<Any?>.(Throwable) -> Unit)
    val collector = ComicListUpdateCollector(viewModel, comic, listener, key, position)
    // The onStart and catch steps only take effect from this collect call, which suspends until
    // the flow completes.
    transformFlow2.collect(collector as FlowCollector<Any?>)
}
