/*
 * Sends the selected novels, with the user's token and id, to the novel removal use case.
 * PostStartStateThree runs at start, while ErrorPostFunctionTwo (upstream failures) and
 * CollectionsListCollector kind 2 (results) both get onResult.
 */
package app.collections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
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
        // A null selection skips everything. The first non-Novel item throws
        // IllegalArgumentException before the use case is called, and because this happens outside
        // the flow, the catch handler does not see it.
        selected?.let { items ->
            val novels = items.map { item ->
                item as? Novel ?: throw IllegalArgumentException("Only novels are supported.")
            }
            val userViewModel = vm.userViewModel
            val token = userViewModel.authToken
            val userId = userViewModel.userId
            val removalFlow = vm.removeCollectionsForNovelUseCase.removeCollectionsForNovel(token, userId, novels)
            val startedFlow = (removalFlow as Flow<Any?>).onStart(PostStartStateThree(vm, null) as suspend FlowCollector<Any?>.() -> Unit)
            val handledFlow = startedFlow.catch(ErrorPostFunctionTwo(vm, onResult, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            handledFlow.collect(CollectionsListCollector(2, vm, onResult))
        }
    }
}
