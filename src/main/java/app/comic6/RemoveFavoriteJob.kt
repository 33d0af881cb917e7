/*
 * Removes comicId from the current user's picks through removeComicEpisodePick; StartStateSuspend
 * runs once before the flow starts.
 */
package app.comic6

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Suspends until the removal flow completes; catch only handles errors raised upstream of it, so a
 * failure inside FavoriteRemovalCollector reaches the caller.
 */
suspend fun EpisodeViewModel.removeFavoriteJob(
    comicId: String,
    callback: (Any?) -> Any?,
) {
    // Errors go through ErrorCallbackSuspend with the same callback. Results go to
    // FavoriteRemovalCollector.
    removeComicEpisodePick.removePick(
        userId = userState.userId,
        id = comicId,
    ).onStart(StartStateSuspend(this, null) as suspend FlowCollector<Any?>.() -> Unit)
        .catch(ErrorCallbackSuspend(comicId, callback, null, this) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        .collect(
            FavoriteRemovalCollector(
                viewModel = this,
                callback = callback,
                comicId = comicId,
            ) as FlowCollector<Any?>,
        )
}
