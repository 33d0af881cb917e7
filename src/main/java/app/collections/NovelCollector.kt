package app.collections

import Xg.x_2
import app.collections.ui.CollectionsEventHandler
import com.lorvarix.library.data.core.novel.Novel

/**
 * Collects the result of [CollectionsViewModel2.invisibleCollectionsForNovelUseCase].
 */
class NovelCollector(
    private val viewModel: CollectionsViewModel2,
    private val handler: CollectionsEventHandler
) {
    suspend fun run() {
        val vm = viewModel
        val selected = vm.selectedItemsLiveData.value
        // A null selection returns without a request. Every item must be a Novel: a single other
        // item throws IllegalArgumentException before the token and user id are read.
        selected?.let { items ->
            val novels = items.map { item ->
                item as? Novel ?: throw IllegalArgumentException(
                    "Only novels are supported."
                )
            }
            val userViewModel = vm.userViewModel
            val token = userViewModel.getAuthToken()
            val userId = userViewModel.getUserId()
            val visibilityFlow =
                vm.invisibleCollectionsForNovelUseCase.invisibleCollectionsForNovel(token, userId, novels)
            val startedFlow = x_2(visibilityFlow, NovelStartAction(vm, null))
            val handledFlow = x_2(startedFlow, NovelErrorAction(vm, handler, null))
            // Passes code 1, while ComicDownloadCollector passes 0 to the same collector.
            handledFlow.collect(CoinFlowCollector(1, vm, handler))
        }
    }
}
