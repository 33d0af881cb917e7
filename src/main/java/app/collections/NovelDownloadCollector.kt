package app.collections

import Xg.x_2
import Xg.y0_2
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
        // A null selection skips the request. Unlike the comic path, items are not type-checked,
        // so any selected item reaches the use case.
        selected?.let { novels ->
            val userViewModel = vm.userViewModel
            val token = userViewModel.getAuthToken()
            val userId = userViewModel.getUserId()
            val visibilityFlow = vm.visibleCollectionsForInvisibleUseCase.visibleCollectionsForInvisible(token, userId, novels)
            val startedFlow = x_2(visibilityFlow, NovelDownloadStartAction(vm, null))
            val handledFlow = x_2(startedFlow, NovelDownloadErrorAction(vm, handler, null))
            handledFlow.collect(y0_2(3, handler, vm))
        }
    }
}
