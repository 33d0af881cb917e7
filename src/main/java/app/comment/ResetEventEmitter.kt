/*
 * Emits the LoadingFinished action without touching the preference state.
 */
package app.comment

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.resetEventEmitter(viewModel: TagDetailViewModel) {
    viewModel.actionRequests.emit(LoadingFinished)
}
