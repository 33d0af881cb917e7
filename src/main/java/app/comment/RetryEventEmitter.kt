/*
 * Emits LoadingStarted only when the stored load status is Error, and otherwise does nothing.
 */
package app.comment

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.retryEventEmitter(viewModel: TagDetailViewModel) {
    if (viewModel.preferenceState.value.state == LoadStatus.Error) {
        viewModel.actionRequests.emit(LoadingStarted)
    }
}
