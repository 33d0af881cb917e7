package app.collections

import Xg.x_2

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
        // A null selection means no removal is requested. Items are passed as selected, without
        // the type check that NovelSyncCollector applies.
        selected?.let { collections ->
            val userViewModel = vm.userViewModel
            val token = userViewModel.getAuthToken()
            val userId = userViewModel.getUserId()
            val removalFlow = vm.removeCollectionsForInvisibleUseCase.removeCollectionsForInvisible(token, userId, collections)
            val startedFlow = x_2(removalFlow, ComicSyncStartAction(vm, null))
            val handledFlow = x_2(startedFlow, ComicSyncErrorAction(vm, onResult, null))
            handledFlow.collect(CollectionsFlowCollector(1, vm, onResult))
        }
    }
}
