package app.collections

import Xg.x_2
import app.actions.InitializeSearchAction
import app.collectors.InitializeSearchCollector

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
        x_2(initializeFlow, InitializeSearchAction(viewModel, categoryId, null, 4))
            .collect(InitializeSearchCollector(viewModel, categoryId, 1))
    }
}
