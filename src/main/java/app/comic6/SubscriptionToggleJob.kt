/*
 * Sets the comic's subscription to value for the current user and suspends until the request flow
 * completes; PostFlagSuspend runs before the request, failures go to ErrorSubscriptionSuspend, and
 * each result goes to SubscriptionStateCollector.
 */
package app.comic6

import app.artist.ComicArtistIds
import app.comment.CommentUtils
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

suspend fun EpisodeViewModel.subscriptionToggleJob(
    episode: ComicEpisode,
    value: Boolean,
) {
    // notify comes from CommentUtils.isAdult on the comic's badges, and subscriptionIds from the
    // comic's artist ids.
    setSubscriptionUseCase
        .setSubscription(
            token = userState.authToken,
            userId = userState.userId,
            comicId = episode.comic.id,
            subscribed = value,
            notify = CommentUtils.isAdult(episode.comic.badges),
            subscriptionIds = ComicArtistIds.getArtistIds(episode.comic),
        )
        .onStart(PostFlagSuspend(this, value, null) as suspend FlowCollector<Any?>.() -> Unit)
        .catch(ErrorSubscriptionSuspend(this, episode, value, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        .collect(
            SubscriptionStateCollector(
                viewModel = this,
                episode = episode,
            ) as FlowCollector<Any?>,
        )
}
