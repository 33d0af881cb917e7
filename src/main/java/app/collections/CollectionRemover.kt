/*
 * Reads the collections search state for collectionId and hands every emitted value to
 * CollectionsEmitter kind 3, while failures from that flow go to CollectionsFlowErrorHandler mode
 * 2 instead.
 */
package app.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Calls [CollectionsViewModel2.getStateCollectionsSearchUseCase] and collects the result.
 */
class CollectionRemover(
    private val collectionId: Int,
    private val viewModel: CollectionsViewModel2
) {
    suspend fun run() {
        // The catch below sees only errors raised by this flow, not errors thrown inside the
        // emitter.
        val stateFlow = viewModel.getStateCollectionsSearchUseCase
            .getStateCollectionsSearch(collectionId)
        (stateFlow as Flow<Any?>).catch(CollectionsFlowErrorHandler(2, viewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(CollectionsEmitter(viewModel, 3))
    }
}
