/*
 * Loads the user's episode picks into the list state the first time. It shows loading at the
 * start, routes errors to ListErrorAction and hands results to ListCollector.
 */
package app.comic6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class ObserveEpisodeCountJob(private val viewModel: EpisodeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Once comicListData holds a value, later calls make no request, so the picks are fetched
        // only while the list is empty.
        if (this.viewModel.comicListData.value == null) {
            val userId = this.viewModel.userState.userId
            this.viewModel.getComicEpisodePicks.getPicks(userId)
                .onStart(StartListLoadingAction(this.viewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
                .catch(ListErrorAction(this.viewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect(ListCollector(this.viewModel))
        }
    }
}
