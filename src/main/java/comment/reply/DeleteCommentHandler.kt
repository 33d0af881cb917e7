/*
 * Applies the outcome of deleteComment to the reply screen's state and logs it. On success, a
 * deleted reply is removed from the list and the parent's reply count drops by one, a parent with
 * replies is kept but marked DELETED, and a parent with no replies is cleared. On failure, the
 * error and deleteFailed are recorded. Both paths then log a DELETED action through sendComment
 * with the comment as it was passed in.
 */
package comment.reply

import app.comment.action.CommentAction
import app.comment.nav.NavigationArguments
import app.comment2.Comment
import app.comment2.CommentType
import app.comment2.PostStatus
import comment.result.CommentResult
import kotlinx.coroutines.flow.update

internal class DeleteCommentHandler(
    private val comment: Comment,
    private val viewModel: CommentViewModel,
    private val navArgs: NavigationArguments
) : (String) -> Unit {

    override fun invoke(deleteCommentId: String) {
        with(viewModel) {
            // Replies and the parent comment are handled on separate paths.
            if (comment.commentType == CommentType.REPLY) {
                state.update { uiState ->
                    val updatedList = uiState.replyComments.toMutableList().apply {
                        // removeAll drops every entry with the same id, duplicates included; a
                        // null id matches every reply whose id is null.
                        removeAll { replyComment ->
                            replyComment.commentId == comment.commentId
                        }
                    }
                    uiState.copy(
                        replyComments = updatedList
                    ).copy(
                        isLoading = false,
                        isReplyDeleteSuccess = true
                    )
                }

                // The parent comment loses one reply
                state.value.comment?.let { parentComment ->
                    val updatedCount = parentComment.replyCount - 1
                    // state.value is read after the update above, so the count starts from the
                    // newest parent. For example, replyCount 5 becomes 4.
                    val updatedComment = parentComment.copy(replyCount = updatedCount)
                    state.update { uiState ->
                        uiState.copy(isLoading = false, comment = updatedComment)
                    }
                }
            } else {
                // For example, a parent with replyCount 2 stays, marked DELETED, and sets
                // isCommentDeleteSuccess. With 0 it becomes null, and no success flag is set.
                if (comment.replyCount > 0) {
                    val updatedComment = comment.copy(displayType = PostStatus.DELETED)
                    state.update { uiState ->
                        uiState.copy(isLoading = false, isCommentDeleteSuccess = true, comment = updatedComment)
                    }
                } else {
                    state.update { uiState ->
                        uiState.copy(isLoading = false, comment = null)
                    }
                }
            }
            // The log always runs after the state change, whichever branch was taken.
            sendComment(
                CommentAction.DELETED.value,
                navArgs,
                comment,
                true
            )
        }
    }
}

internal class DeleteCommentFailureHandler(
    private val viewModel: CommentViewModel,
    private val navArgs: NavigationArguments,
    private val comment: Comment
) : (CommentResult) -> Unit {

    /**
     * deleteFailed stays true until clearSubmitting resets it.
     */
    override fun invoke(error: CommentResult) {
        with(viewModel) {
            state.update { uiState ->
                uiState.copy(isLoading = false, errorState = error, deleteFailed = true)
            }
            sendComment(
                CommentAction.DELETED.value,
                navArgs,
                comment,
                false
            )
        }
    }
}
