/*
 * Sends a subscribe or unsubscribe request for the comic with the user's token and id, an adult
 * flag from its badges and its artist ids. ErrorStartLambda runs before the request yields a
 * value, failures go to SubscriptionErrorHandler, and each emitted Boolean is applied by
 * SubscriptionStateCollector.
 */
package app.comic.episodes

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import app.comment.CommentUtils
import app.artist.ComicArtistIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * The same onSubscriptionChanged callback is passed to both the error handler and the collector.
 */
suspend fun subscribeComic(viewModel: ComicEpisodesViewModel2, subscribed: Boolean, episodes: ComicEpisodes, onSubscriptionChanged: (Boolean, Boolean?) -> Unit) {
        (viewModel.subscription.setSubscription(
            viewModel.userState.authToken,
            viewModel.userState.userId,
            episodes.comic.id,
            subscribed,
            CommentUtils.isAdult(episodes.comic.badges),
            ComicArtistIds.getArtistIds(episodes.comic)
        ) as Flow<Boolean>).onStart(ErrorStartLambda(viewModel, subscribed, null) as suspend FlowCollector<Boolean>.() -> Unit)
        // A failure posts the error and puts the comic's subscription and notification back.
        .catch(SubscriptionErrorHandler(viewModel, onSubscriptionChanged, episodes, null, subscribed) as suspend FlowCollector<Boolean>.(Throwable) -> Unit)
        .collect(
            SubscriptionStateCollector(
                viewModel = viewModel,
                episodes = episodes,
                onSubscriptionChanged = onSubscriptionChanged
            )
        )
    }
