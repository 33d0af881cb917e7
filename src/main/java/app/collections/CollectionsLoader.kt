/*
 * Builds a stream of (preference, novel filter) pairs for the current user and feeds it to
 * CollectionsEmitter kind 1. PostSuccessAndStart runs when collection begins, and
 * CollectionsFlowErrorHandler mode 1 takes upstream failures.
 */
package app.collections

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Combines the collections preference with the novel collections filter into a Pair (the form
 * CollectionsEmitter kind 1 reads) and collects the result.
 */
class CollectionsLoader(
    private val viewModel: CollectionsViewModel2
) {
    suspend fun run() {
        val vm = viewModel
        val getUseCase = vm.getCollectionsPreferenceUseCase
        val preferenceFlow = (getUseCase.invoke() as Flow<Any?>).onStart(PostSuccessAndStart(vm, null) as suspend FlowCollector<Any?>.() -> Unit)
        // The user id is read once here, so the filter flow stays tied to this value for the whole
        // run.
        val userId = vm.userViewModel.userId
        val filterFlow = vm.getCollectionsFilterForNovelUseCase.getCollectionsFilterForNovel(userId)
        // combine emits nothing until both flows have emitted, then pairs the latest of each on
        // every new value; a new filter, for example, pairs with the last preference.
        val combinedFlow = combine(preferenceFlow, filterFlow) { preference: Any?, novel: Any? -> Pair(preference, novel) }
        combinedFlow.catch(CollectionsFlowErrorHandler(1, vm, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(CollectionsEmitter(vm, 1))
    }
}
