package app.collections

import kotlinx.coroutines.flow.combine
import Xg.x_2

/**
 * Combines the collections preference with the novel collections filter and collects the result.
 */
class CollectionsLoader(
    private val viewModel: CollectionsViewModel2
) {
    suspend fun run() {
        val vm = viewModel
        val getUseCase = vm.getCollectionsPreferenceUseCase
        val preferenceFlow = x_2(getUseCase.invoke(), CollectionsLoadStartAction(vm, null))
        // The user id is read once, when run starts, and is then passed to the filter use case as
        // a fixed value.
        val userId = vm.userViewModel.getUserId()
        val filterFlow = vm.getCollectionsFilterForNovelUseCase.invoke(userId)
        val combinedFlow = combine(preferenceFlow, filterFlow, CollectionsLoadCombiner(3, null) as suspend (Any?, Any?) -> Any?)
        x_2(combinedFlow, CollectionsStateAction(1, vm, null))
            .collect(CollectionsEmitter(vm, 1))
    }
}
