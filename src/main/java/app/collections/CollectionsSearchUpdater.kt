package app.collections

import Xg.x_2
import app.handlers.StatelessFlowAction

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
        x_2(viewModel.setCollectionsSearchUseCase.searchCollections(categoryId, query), StatelessFlowAction(3, 21, null))
            .collect(CollectionsSearchCollector)
    }
}
