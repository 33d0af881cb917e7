package app.comic6

import app.home5.ActionCollector
import app.home5.ActionSuspendLambda

class ObserveStateCollector(
    private val viewModel: ComicEpisodeViewModel,
    private val collector: () -> Unit,
) {
    suspend fun collect() {
        val flow = viewModel.stateLiveData()
        // The same lambda drives the step and the terminal collector, both tagged 2.
        Xg.x_2(flow, ActionSuspendLambda(collector, null, 2))
            .collect(ActionCollector(collector, 2))
    }
}
