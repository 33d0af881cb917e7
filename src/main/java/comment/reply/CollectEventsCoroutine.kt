/*
 * Collects the view model's events, until cancelled, into an EventCollector2 holding the given
 * content and mode states.
 */
package comment.reply

import androidx.compose.runtime.MutableState
import app.comment.screen.EventCollector2

internal suspend fun collectEvents(viewModel: CommentViewModel, commentContent: MutableState<String>, mode : MutableState<String>) {
    viewModel.events.collect(collector = EventCollector2(commentContent, mode, 1))
}
