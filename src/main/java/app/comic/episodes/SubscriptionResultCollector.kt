/*
 * Applies a returned notification state. It posts Success through postIfChanged, flags the comic's
 * subscriptions as changed and stores the state. It then reposts the episodes with that state and
 * reports it through the callback.
 */
package app.comic.episodes

import androidx.lifecycle.viewModelScope
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import app.util4.postIfChanged
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SubscriptionResultCollector(
    private val viewModel: ComicEpisodesViewModel2,
    private val episodes: ComicEpisodes,
    private val callback: (Boolean?, Boolean?) -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.episodeLoadingLive.postIfChanged(CoroutineState.Success)
        val id = episodes.comic.id
        // Launched in viewModelScope, so emit does not wait for setSubscriptionsChanged to finish.
        viewModel.viewModelScope.launch { viewModel.setSubscriptionsChanged(id) }
        viewModel.setEditing(value)
        val episodeInfo = viewModel.episodeInfoLive
        val updatedEpisodes = episodes.copy(comic = episodes.comic.copy(
            notification = value
        ))
        episodeInfo.postValue(Pair(updatedEpisodes, false))
        // Without stored agreements the callback is skipped.
        val agreements = viewModel.loadingFlag.value ?: return
        callback(value, agreements.subscription)
    }
}
