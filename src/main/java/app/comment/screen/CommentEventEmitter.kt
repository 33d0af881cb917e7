/*
 * Sends a ShowReportReasons request to the view model's event flow and suspends until emit
 * returns.
 */
package app.comment.screen

import kotlinx.coroutines.CoroutineScope

internal suspend fun CommentEventEmitter(
    scope: CoroutineScope,
    viewModel: CommentViewModel,
    request: ShowReportReasons
) {
    viewModel.eventFlowHolder.emit(request)
}
