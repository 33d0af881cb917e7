package app.comic.episodes

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import app.comment.CommentUtils
import app.artist.ComicArtistIds
import kotlinx.coroutines.flow.onStart

suspend fun subscribeComic(viewModel: ComicEpisodesViewModel2, subscribed: Boolean, episodes: ComicEpisodes, onSubscriptionChanged: (Boolean, Boolean?) -> Unit) {
        viewModel.subscription.setSubscription(
            viewModel.userState.authToken,
            viewModel.userState.userId,
            episodes.comic.id,
            subscribed,
            CommentUtils.isAdult(episodes.comic.badges),
            ComicArtistIds.getArtistIds(episodes.comic)
        ).onStart {
            viewModel.handleSubscribe(subscribed)
        }.onStart {
            // A later onStart wraps the earlier one, so handleSubscribeError runs before
            // handleSubscribe, and both run before any result is collected.
            viewModel.handleSubscribeError(episodes, subscribed, onSubscriptionChanged)
        }.collect(
            SubscriptionStateCollector(
                viewModel = viewModel,
                episodes = episodes,
                onSubscriptionChanged = onSubscriptionChanged
            )
        )
    }
