/*
 * Sets the refresh flag in the explore-detail state to the given value, then emits Unit on the
 * action flow, in that order.
 */
package explore.detail

import kotlinx.coroutines.CoroutineScope

internal class SetLoadingLambda(
    private val viewModel: ExploreDetailViewModel,
    private val loading: Boolean
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(cs: CoroutineScope) {
        viewModel.mutableState.emit(
            viewModel.mutableState.value.copy(refresh = loading)
        )
        viewModel._action.emit(Unit)
    }
}
