/*
 * Stores the loading flag in the state's refresh field, then signals a paging request.
 */
package app.comment

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadingStateUpdater(viewModel: TagDetailViewModel, isLoading: Boolean) {
    viewModel.preferenceState.emit(
        viewModel.preferenceState.value.copy(
            refresh = isLoading
        )
    )
    viewModel.pagingRequests.emit(Unit)
}
