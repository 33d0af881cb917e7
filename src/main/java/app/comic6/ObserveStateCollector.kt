/*
 * Runs the view model's episode removal flow and passes each emission to an ActionCollector. An
 * ActionSuspendLambda runs when the flow ends, normally, by error or by cancellation; both share
 * one optional callback.
 */
package app.comic6

import app.home5.ActionCollector
import app.home5.ActionSuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

class ObserveStateCollector(
    private val viewModel: EpisodeViewModel,
    private val collector: (() -> Any?)?,
) {
    suspend fun collect() {
        val flow = viewModel.removeComicEpisode()
        flow.onCompletion(ActionSuspendLambda(collector, null, 2) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
            .collect(ActionCollector(collector, 2))
    }
}
