package app.collections

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Sets the collections search through the use case.
 */
class CollectionsSearchUpdater(
    private val viewModel: CollectionsViewModel2,
    private val categoryId: Int,
    private val query: String
) {
    suspend fun run() {
        // The category and query are sent as given. An empty query is not filtered out here.
        // The save emits Unit: the query itself comes back through the search state that
        // CollectionsSearchInitializer collects. A failed save clears the query (handler mode 2).
        viewModel.setCollectionsSearchUseCase.searchCollections(categoryId, query)
            .catch(CollectionsFlowErrorHandler(2, viewModel, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
            .collect()
    }
}
