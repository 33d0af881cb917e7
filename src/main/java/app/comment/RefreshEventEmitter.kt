/*
 * Requests tag labels by emitting the TagLabelsRequest action, without changing any state.
 */
package app.comment

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.refreshEventEmitter(viewModel: TagDetailViewModel) {
    viewModel.actionRequests.emit(TagLabelsRequest)
}
