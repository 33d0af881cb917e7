/*
 * Applies each subscription result to the state of one episode: it marks subscriptionLoadState
 * Success, launches comicChangedJob for the comic, posts the value to favoriteData, and posts a
 * copy of the episode whose comic carries the new subscription and notification flags.
 */
package app.comic6

import app.util4.postIfChanged
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SubscriptionStateCollector(
    private val viewModel: EpisodeViewModel,
    private val episode: ComicEpisode,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = with(viewModel) {
        subscriptionLoadState.postIfChanged(CoroutineState.Success)
        with(episode) {
            val comicId = comic.id
            viewModelScope.launch { comicChangedJob(comicId) }
            favoriteData.postValue(value)

            // Unsubscribing always clears notification, while subscribing keeps the comic's
            // existing value, for example false with true gives false, and true with true gives
            // true.
            val newNotification = if (!value) {
                false
            } else {
                comic.notification
            }

            currentEpisodeData.postValue(
                copy(
                    comic = comic.copy(
                        subscription = value,
                        notification = newNotification,
                    ),
                ),
            )

            Unit
        }
    }
}
