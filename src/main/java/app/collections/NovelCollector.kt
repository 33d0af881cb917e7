/*
 * Sends the selected novels, with the user's token and id, to the novel invisible-collections use
 * case and relays results through ListEmitter kind 1. CollectionsLoadingStarter runs when
 * collection starts, and ErrorPostSuspendC takes upstream failures with the event handler.
 */
package app.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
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
        // The selection is read once, when run begins, and a null value skips the request. The
        // first non-Novel item throws IllegalArgumentException before any call, outside the flow,
        // so the catch handler never sees it.
        selected?.let { items ->
            val novels = items.map { item ->
                item as? Novel ?: throw IllegalArgumentException(
                    "Only novels are supported."
                )
            }
            val userViewModel = vm.userViewModel
            val token = userViewModel.authToken
            val userId = userViewModel.userId
            val visibilityFlow =
                vm.invisibleCollectionsForNovelUseCase.invisibleCollectionsForNovel(token, userId, novels)
            val startedFlow = (visibilityFlow as Flow<Any?>).onStart(CollectionsLoadingStarter(vm, null) as suspend FlowCollector<Any?>.() -> Unit)
            val handledFlow = startedFlow.catch(ErrorPostSuspendC(vm, handler, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            handledFlow.collect(ListEmitter(1, vm, handler))
        }
    }
}
