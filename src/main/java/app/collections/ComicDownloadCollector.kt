/*
 * Sends the selected comics, with the user's auth token and id, to the invisible-collections use
 * case and relays results through ListEmitter kind 0. PostStartStateFour runs when collection
 * starts, and ErrorPostSuspendA receives upstream failures together with the event handler.
 */
package app.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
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
        // A null selection makes run return without a request. The first non-Comic item throws
        // IllegalArgumentException before the use case is called, outside the flow, so the catch
        // below never sees it and it reaches the caller.
        selected?.let { collection ->
            val comics = collection.map { item ->
                item as? Comic ?: throw IllegalArgumentException("Only comics are supported.")
            }
            val userViewModel = vm.userViewModel
            val token = userViewModel.authToken
            val userId = userViewModel.userId
            val visibilityFlow = vm.invisibleCollectionsUseCase.invisibleCollections(token, userId, comics)
            val startedFlow = (visibilityFlow as Flow<Any?>).onStart(PostStartStateFour(vm, null) as suspend FlowCollector<Any?>.() -> Unit)
            val handledFlow = startedFlow.catch(ErrorPostSuspendA(vm, handler, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            // Exceptions thrown inside ListEmitter are not caught by the catch above.
            handledFlow.collect(ListEmitter(0, vm, handler))
        }
    }
}
