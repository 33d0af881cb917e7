package app.comic.episodes

import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class SetNotificationTask(
    private val viewModel: ComicEpisodesViewModel2,
    private val callback: (Boolean?, Boolean?) -> Unit,
    private val episodes: ComicEpisodes,
    private val enabled: Boolean
) {
    /**
     * NotificationFallbackHandler sees only errors that NotificationCatchHandler rethrows; the
     * collector stores the returned state, not enabled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.notification.setNotification(
            viewModel.userState.authToken,
            viewModel.userState.userId,
            episodes.comic.id,
            enabled
        ).catch(NotificationCatchHandler(viewModel, enabled, null))
            .catch(NotificationFallbackHandler(viewModel, callback, episodes, null, enabled))
            .collect(SubscriptionResultCollector(viewModel, episodes, callback))
    }
}
