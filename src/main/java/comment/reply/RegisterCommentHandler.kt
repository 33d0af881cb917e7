/*
 * Handles the outcome of postReply. On success it reloads the replies and logs a successful
 * REGISTERED action; on failure it stores the error, sets isSubmitSuccess to false and logs a
 * failed one. Both log entries include the submitted text.
 */
package comment.reply

import app.comment.action.CommentAction
import app.comment.nav.NavigationArguments
import app.comment2.Comment
import comment.result.CommentResult
import kotlinx.coroutines.flow.update

internal class RegisterCommentHandler(
    private val viewModel: CommentViewModel,
    private val comment: Comment,
    private val navArgs: NavigationArguments,
    private val text: String
) : (String) -> Unit {

    override fun invoke(commentId: String) {
        with(viewModel) {
            // The reply copies the parent's ids, so this id is the parent's. It refreshes that
            // parent's reply list, and no flag is set here.
            loadReplies(comment.commentId ?: "", isRefresh = true)
            // Only the log entry gets the id returned for the new reply.
            val registeredComment = comment.copy(commentId = commentId)
            sendComment(
                CommentAction.REGISTERED.value,
                navArgs,
                registeredComment,
                true,
                text = text
            )
        }
    }
}

internal class RegisterCommentFailureHandler(
    private val viewModel: CommentViewModel,
    private val navArgs: NavigationArguments,
    private val comment: Comment,
    private val text: String
) : (CommentResult) -> Unit {

    override fun invoke(error: CommentResult) {
        with(viewModel) {
            state.update { uiState ->
                uiState.copy(isLoading = false, errorState = error, isSubmitSuccess = false)
            }
            sendComment(
                CommentAction.REGISTERED.value,
                navArgs,
                comment,
                false,
                text = text
            )
        }
    }
}
