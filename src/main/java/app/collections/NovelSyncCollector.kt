package app.collections

import Xg.x_2
import com.lorvarix.library.data.core.novel.Novel

/**
 * Passes the selected novels to [CollectionsViewModel2.removeCollectionsForNovelUseCase] and collects the result.
 */
class NovelSyncCollector(
    private val viewModel: CollectionsViewModel2,
    private val onResult: Function1<*, *>
) {
    suspend fun run() {
        val vm = viewModel
        val selected = vm.selectedItemsLiveData.value
        // A null selection skips removal. The whole list is checked first, so one non-Novel item
        // throws IllegalArgumentException before the use case is called.
        selected?.let { items ->
            val novels = items.map { item ->
                item as? Novel ?: throw IllegalArgumentException("Only novels are supported.")
            }
            val userViewModel = vm.userViewModel
            val token = userViewModel.getAuthToken()
            val userId = userViewModel.getUserId()
            val removalFlow = vm.removeCollectionsForNovelUseCase.removeCollectionsForNovel(token, userId, novels)
            val startedFlow = x_2(removalFlow, NovelSyncStartAction(vm, null))
            val handledFlow = x_2(startedFlow, NovelSyncErrorAction(vm, onResult, null))
            // Passes code 2, while ComicSyncCollector passes 1 to the same collector.
            handledFlow.collect(CollectionsFlowCollector(2, vm, onResult))
        }
    }
}
