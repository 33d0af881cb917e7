package app.collections

import Xg.x_2
import app.collections.ui.CollectionsEventHandler
import com.lorvarix.library.data.core.comic.Comic

/**
 * Passes the selected comics to [CollectionsViewModel2.invisibleCollectionsUseCase] and collects the result.
 */
class ComicDownloadCollector(
    private val viewModel: CollectionsViewModel2,
    private val handler: CollectionsEventHandler
) {
    suspend fun run() {
        val vm = viewModel
        val selected = vm.selectedItemsLiveData.value
        // A null selection returns without any request. Every item must be a Comic: one other item
        // throws IllegalArgumentException before the token or user id is read.
        selected?.let { collection ->
            val comics = collection.map { item ->
                item as? Comic ?: throw IllegalArgumentException("Only comics are supported.")
            }
            val userViewModel = vm.userViewModel
            val token = userViewModel.getAuthToken()
            val userId = userViewModel.getUserId()
            val visibilityFlow = vm.invisibleCollectionsUseCase.invisibleCollections(token, userId, comics)
            val startedFlow = x_2(visibilityFlow, ComicDownloadStartAction(vm, null))
            val handledFlow = x_2(startedFlow, ComicDownloadErrorAction(vm, handler, null))
            // Passes code 0, while NovelCollector passes 1 to the same collector.
            handledFlow.collect(CoinFlowCollector(0, vm, handler))
        }
    }
}
