package app.comment

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.statusMessageUpdater(viewModel: TagDetailViewModel, message: String?) {
    // Replaces the whole state with a fresh one holding only the message
    viewModel.preferenceState.emit(UiModel2(tagLabels = message))
    // The action carries the same message, which may be null.
    viewModel.actionRequests.emit(TagLabelsReady(message))
}
