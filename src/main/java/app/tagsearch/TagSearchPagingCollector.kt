/*
 * Runs the tab view model's clearTagSearchGroups flow to completion, so collect() returns only
 * after that flow ends; upstream exceptions are handed to the SuspendAdapter catch handler.
 */
package app.tagsearch

import app.calendar3.NoOpStringCollector
import app.pribeto.StepSuspendLambda as SuspendAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class TagSearchPagingCollector(private val viewModel: TagSearchTabViewModel) {
    suspend fun collect() {
        viewModel.clearTagSearchGroups()
            .catch(SuspendAdapter(3, 8, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(NoOpStringCollector.INSTANCE)
    }
}
