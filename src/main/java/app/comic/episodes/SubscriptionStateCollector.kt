/*
 * Applies each subscription result to the view model. It marks the error state as Success, reports
 * the change in a separate coroutine, and sets the loading and editing flags to the result. It
 * then posts a copy of the episode info whose comic has subscription and notification both set to
 * that result.
 */
package app.comic.episodes

import androidx.lifecycle.viewModelScope
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import app.util4.postIfChanged
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SubscriptionStateCollector(
    private val viewModel: ComicEpisodesViewModel2,
    private val episodes: ComicEpisodes,
    private val onSubscriptionChanged: (Boolean, Boolean?) -> Unit
) : FlowCollector<Boolean> {

    override suspend fun emit(subscribed: Boolean) {
        viewModel.errorLive.postIfChanged(CoroutineState.Success)

        val comicId = episodes.comic.id
        // Launched separately so emit returns without waiting on the report.
        viewModel.viewModelScope.launch {
            viewModel.setSubscriptionsChanged(comicId)
        }

        viewModel.setLoading(subscribed)
        viewModel.setEditing(subscribed)

        val newComic = episodes.comic.copy(
            subscription = subscribed,
            notification = subscribed
        )

        val newEpisodes = episodes.copy(comic = newComic)

        viewModel.episodeInfoLive.postValue(Pair(newEpisodes, false))

        // The callback fires only when loadingFlag holds a value, receiving the new state and that
        // value's subscription field.
        viewModel.loadingFlag.value?.let {
            onSubscriptionChanged(subscribed, it.subscription)
        }
    }
}
