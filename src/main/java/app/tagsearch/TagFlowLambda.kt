/*
 * Runs a tag search for the current label, switching each value from the device use case into a
 * TagSearchTransform flow.
 */
package app.tagsearch

import app.flowerror.ErrorCatchLambda
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun collectTagFlow(vm: TagSearchViewModel, included: List<Int>, excluded: List<Int>, page: Int, refresh: Boolean) {
    // With no label in the state nothing is collected; flatMapLatest cancels the prior search when
    // a new value arrives.
    vm.state.value.label?.let { label ->
        vm.deviceUseCase.get(label)
            .flatMapLatest(TagSearchTransform(null, vm, included, excluded, page, refresh))
            .catch(ErrorCatchLambda(3, 13, null))
            .collect(TagSearchCollectors.results)
    }
}
