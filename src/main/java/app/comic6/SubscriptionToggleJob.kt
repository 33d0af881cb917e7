package app.comic6

import com.lorvarix.library.data.core.comic.episode.ComicEpisode

/**
 * Sends the subscription change for the episode's comic and routes each result to
 * SubscriptionStateCollector.
 */
suspend fun EpisodeViewModel.subscriptionToggleJob(
    episode: ComicEpisode,
    value: Boolean,
) {
    setSubscriptionUseCase
        .setSubscription(
            authToken = userSession.authToken,
            userId = userSession.userId,
            comicId = episode.comic.id,
            subscribed = value,
            imported = episode.comic.badges.isAdult(),
            artistIds = episode.comic.artistIds,
        )
        .postFlagSuspend(value)
        .errorSuspend(episode, value)
        .collect(
            SubscriptionStateCollector(
                viewModel = this,
                episode = episode,
            ),
        )
}
