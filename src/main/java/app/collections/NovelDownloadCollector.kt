/*
 * Sends the selected items, unchecked, with the user's token and id, to the visible-for-invisible
 * use case. PostStartStateOne runs at start, ErrorPostSuspendB takes upstream failures, and
 * ListEmitter kind 3 handles each result.
 */
package app.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.collections.ui.CollectionsEventHandler

/**
 * Passes the selected items to [CollectionsViewModel2.visibleCollectionsForInvisibleUseCase] and collects the result.
 */
class NovelDownloadCollector(
    private val viewModel: CollectionsViewModel2,
    private val handler: CollectionsEventHandler
) {
    suspend fun run() {
        val vm = viewModel
        val selected = vm.selectedItemsLiveData.value
        // A null selection returns without a request; the selection is read only once, when run
        // begins.
        selected?.let { novels ->
            val userViewModel = vm.userViewModel
            val token = userViewModel.authToken
            val userId = userViewModel.userId
            val visibilityFlow = vm.visibleCollectionsForInvisibleUseCase.visibleCollectionsForInvisible(token, userId, novels)
            val startedFlow = (visibilityFlow as Flow<Any?>).onStart(PostStartStateOne(vm, null) as suspend FlowCollector<Any?>.() -> Unit)
            val handledFlow = startedFlow.catch(ErrorPostSuspendB(vm, handler, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            // Exceptions thrown inside ListEmitter are not caught by the catch above.
            handledFlow.collect(ListEmitter(3, vm, handler))
        }
    }
}
