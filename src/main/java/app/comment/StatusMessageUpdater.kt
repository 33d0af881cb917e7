package app.comment

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.statusMessageUpdater(viewModel: TagDetailViewModel, message: String?) {
    // Updates only the message, keeping the rest of the current state
    viewModel.preferenceState.emit(viewModel.preferenceState.value.copy(tagLabels = message))
    // The action carries the same message, which may be null.
    viewModel.actionRequests.emit(TagLabelsReady(message))
}
