package app.collections

import Xg.x_2

/**
 * Calls [CollectionsViewModel2.getStateCollectionsSearchUseCase] and collects the result.
 */
class CollectionRemover(
    private val collectionId: Int,
    private val viewModel: CollectionsViewModel2
) {
    suspend fun run() {
        val stateFlow = viewModel.getStateCollectionsSearchUseCase
            .invoke(collectionId)
        // Uses emitter code 3, while CollectionsLoader uses 1 and CollectionsPreferenceUpdater
        // uses 2.
        x_2(stateFlow, CollectionsStateAction(2, viewModel, null))
            .collect(CollectionsEmitter(viewModel, 3))
    }
}
