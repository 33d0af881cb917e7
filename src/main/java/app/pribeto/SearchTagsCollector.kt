/*
 * Combines the search history and tag flows, runs two start actions, and hands each combined value
 * to ResultStateCollector; collect suspends until both source flows complete.
 */
package app.pribeto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import app.billing.payment.PreferenceLoaded

class SearchTagsCollector(val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * Both flows go into combine, then through DrainContinuation and then ClickListener, before
     * ResultStateCollector receives the result.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val stateHistoryFlow = viewModel.getStateSearchHistory()
        val searchTagsFlow = viewModel.getSearchTags()
        val mapped = combine(stateHistoryFlow, searchTagsFlow, PreferenceLoaded(3, 1, null) as suspend (Any?, Any?) -> Any?)
        val transformed = mapped.onStart(DrainContinuation(null, viewModel))
        // This outer onStart action runs before DrainContinuation's, and combine emits only after
        // both flows have emitted once.
        val clicks = transformed.onStart(ClickListener(null, viewModel))
        clicks.collect(ResultStateCollector(viewModel))
    }
}
