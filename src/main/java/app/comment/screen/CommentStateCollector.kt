/*
 * Suspends while collecting viewModel.eventFlow, passing each event to EventCollector2 in mode 0
 * along with the Compose loading and error-message states.
 */
package app.comment.screen

import androidx.compose.runtime.MutableState

internal suspend fun CommentStateCollector(
    viewModel: CommentViewModel,
    loadingState: MutableState<Boolean>,
    errorMessageState: MutableState<String>
) {
    viewModel.eventFlow.collect(
        EventCollector2(
            loadingState = loadingState,
            errorMessageState = errorMessageState,
            mode = 0
        )
    )
}
