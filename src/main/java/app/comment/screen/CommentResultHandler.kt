/*
 * Handles the result of registering or deleting a comment. It clears loading, records success or
 * the error in the UI state, and then logs the outcome with viewModel.submitComment. Mode 0 is
 * registration success, 1 is registration failure, and any other value is a failed delete. The
 * secondary constructor fixes mode at 0 and takes item before commentRef.
 */
package app.comment.screen

import app.comment.nav.NavigationArguments
import app.comment2.Comment
import comment.result.CommentResult
import app.comment.action.CommentAction
import kotlinx.coroutines.flow.update

internal class CommentResultHandler(
    val viewModel: CommentViewModel,
    val commentRef: NavigationArguments,
    val item: Comment,
    val mode: Int
) : (Any) -> Unit {
    constructor(
        viewModel: CommentViewModel,
        item: Comment,
        commentRef: NavigationArguments
    ) : this(viewModel, commentRef, item, 0)

    override fun invoke(result: Any) {
        when (mode) {
            // comment registered, result is the new comment id
            0 -> {
                // The success callback must deliver the new comment's id as a String, or the cast
                // throws. The id is copied into item's contentId so the log carries it.
                val contentId = result as String
                viewModel.uiStateFlowHolder.update { it.copy(isLoading = false, isSubmitSuccess = true) }
                val itemWithContentId = item.copy(contentId = contentId)
                viewModel.submitComment(
                    postAction = CommentAction.REGISTERED.value,
                    commentUrl = commentRef,
                    item = itemWithContentId,
                    isSuccess = true,
                    reason = null,
                    message = null
                )
            }
            // registering failed
            1 -> {
                val error = result as CommentResult
                // This also clears isSubmitSuccess, so a flag left over from an earlier success
                // does not stay set after a failed attempt.
                viewModel.uiStateFlowHolder.update {
                    it.copy(isLoading = false, errorState = error, isSubmitSuccess = false)
                }
                viewModel.submitComment(
                    postAction = CommentAction.REGISTERED.value,
                    commentUrl = commentRef,
                    item = item,
                    isSuccess = false,
                    reason = null,
                    message = null
                )
            }
            // deleting failed
            else -> {
                // As in mode 1, the argument must be a CommentResult; the log uses DELETED with
                // the unchanged item.
                val error = result as CommentResult
                viewModel.uiStateFlowHolder.update { it.copy(isLoading = false, errorState = error) }
                viewModel.submitComment(
                    postAction = CommentAction.DELETED.value,
                    commentUrl = commentRef,
                    item = item,
                    isSuccess = false,
                    reason = null,
                    message = null
                )
            }
        }
    }
}
