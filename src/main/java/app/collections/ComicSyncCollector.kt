/*
 * Sends the selected items, with the user's token and id, to the remove-for-invisible use case.
 * PostStartStateTwo runs at start, ErrorPostFunction takes upstream failures, and
 * CollectionsListCollector kind 1 handles results; both are given onResult.
 */
package app.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Passes the selected items to [CollectionsViewModel2.removeCollectionsForInvisibleUseCase] and collects the result.
 */
class ComicSyncCollector(
    private val viewModel: CollectionsViewModel2,
    private val onResult: Function1<*, *>
) {
    suspend fun run() {
        val vm = viewModel
        val selected = vm.selectedItemsLiveData.value
        // Unlike the comic and novel paths, items go to the use case without a type check; a null
        // selection skips the request.
        selected?.let { collections ->
            val userViewModel = vm.userViewModel
            val token = userViewModel.authToken
            val userId = userViewModel.userId
            val removalFlow = vm.removeCollectionsForInvisibleUseCase.removeCollectionsForInvisible(token, userId, collections)
            val startedFlow = (removalFlow as Flow<Any?>).onStart(PostStartStateTwo(vm, null) as suspend FlowCollector<Any?>.() -> Unit)
            val handledFlow = startedFlow.catch(ErrorPostFunction(vm, onResult, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            handledFlow.collect(CollectionsListCollector(1, vm, onResult))
        }
    }
}
