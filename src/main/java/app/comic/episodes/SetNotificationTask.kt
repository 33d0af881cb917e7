/*
 * Sends the requested notification setting for the shown comic through viewModel.notification.
 * EpisodeLoadingLambda runs before the request and EpisodeNotificationErrorLambda handles
 * failures. Each returned state goes to SubscriptionResultCollector, which shares these episodes
 * and this callback.
 */
package app.comic.episodes

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * The collector calls callback with the returned state and the stored agreements' subscription.
 */
class SetNotificationTask(
    private val viewModel: ComicEpisodesViewModel2,
    private val callback: (Boolean?, Boolean?) -> Unit,
    private val episodes: ComicEpisodes,
    private val enabled: Boolean
) {
    /**
     * Loading is marked started first; a failure posts the error and reapplies the comic's
     * notification. The collector stores the returned state, not enabled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        (viewModel.notification.setNotification(
            viewModel.userState.authToken,
            viewModel.userState.userId,
            episodes.comic.id,
            enabled
        ) as Flow<Boolean>).onStart(EpisodeLoadingLambda(viewModel, enabled, null) as suspend FlowCollector<Boolean>.() -> Unit)
            .catch(EpisodeNotificationErrorLambda(viewModel, callback, episodes, null, enabled) as suspend FlowCollector<Boolean>.(Throwable) -> Unit)
            .collect(SubscriptionResultCollector(viewModel, episodes, callback))
    }
}
