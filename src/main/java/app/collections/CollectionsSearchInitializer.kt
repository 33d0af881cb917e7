package app.collections

import app.collectors.InitializeSearchCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Initializes collections search with a category id.
 */
class CollectionsSearchInitializer(
    private val categoryId: Int,
    private val viewModel: CollectionsViewModel2
) {
    suspend fun run() {
        val initializeFlow = viewModel.initializeCollectionsSearchUseCase
            .initializeCollectionsSearch(categoryId)
        // The same categoryId goes to the use case, the action and the collector, so all three
        // refer to one category.
        // A failed initialization clears the query (CollectionsFlowErrorHandler mode 2).
        initializeFlow.catch(CollectionsFlowErrorHandler(2, viewModel, null) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
            .collect { InitializeSearchCollector(viewModel, categoryId)(it) }
    }
}
