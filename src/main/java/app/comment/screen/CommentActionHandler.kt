/*
 * Turns the outcome of a like, unlike, block or unblock request into a call to
 * viewModel.submitComment, and is used as a one-argument callback. The mode field picks the case:
 * 0 is like/unlike success, 1 is like/unlike failure, 2 is block/unblock success, and every other
 * value is block/unblock failure. Only the block/unblock success case reads the callback argument
 * or updates uiStateFlowHolder. The other cases ignore the argument and log originalItem.
 */
package app.comment.screen

import app.comment.nav.NavigationArguments
import app.comment2.ActivityVerb
import app.comment2.Comment
import app.comment.action.CommentAction
import kotlinx.coroutines.flow.update

internal class CommentActionHandler(
    val action: ActivityVerb,
    val viewModel: CommentViewModel,
    val commentRef: NavigationArguments,
    val originalItem: Comment,
    val mode: Int
) : (Any) -> Unit {
    /**
     * This shorter form takes originalItem before commentRef and fixes mode at 2, the
     * block/unblock success case.
     */
    constructor(
        action: ActivityVerb,
        viewModel: CommentViewModel,
        originalItem: Comment,
        commentRef: NavigationArguments
    ) : this(action, viewModel, commentRef, originalItem, 2)

    override fun invoke(result: Any) {
        when (mode) {
            // like / unlike succeeded
            0 -> {
                // Any verb other than ActivityVerb.like is logged as UNLIKED.
                val submitAction = if (action == ActivityVerb.like) CommentAction.LIKED.value else CommentAction.UNLIKED.value
                viewModel.submitComment(
                    postAction = submitAction,
                    commentUrl = commentRef,
                    item = originalItem,
                    isSuccess = true,
                    reason = null,
                    message = null
                )
            }
            // like / unlike failed
            1 -> {
                val submitAction = if (action == ActivityVerb.like) CommentAction.LIKED.value else CommentAction.UNLIKED.value
                viewModel.submitComment(
                    postAction = submitAction,
                    commentUrl = commentRef,
                    item = originalItem,
                    isSuccess = false,
                    reason = null,
                    message = null
                )
            }
            // block / unblock succeeded
            2 -> {
                // The cast throws ClassCastException unless the callback delivers a Comment, so
                // mode 2 must only be wired to callbacks that pass one.
                val resultItem = result as Comment
                // The matching success flag is set in the UI state before logging, and any verb
                // other than block is treated as unblock.
                val submitAction = if (action == ActivityVerb.block) {
                    viewModel.uiStateFlowHolder.update { it.copy(isBlockSuccess = true) }
                    CommentAction.BLOCKED.value
                } else {
                    viewModel.uiStateFlowHolder.update { it.copy(isUnBlockSuccess = true) }
                    CommentAction.UNBLOCKED.value
                }
                // Block logs the comment the user acted on, while unblock logs the comment
                // returned by the request.
                val affectedItem = if (action == ActivityVerb.block) originalItem else resultItem
                viewModel.submitComment(
                    postAction = submitAction,
                    commentUrl = commentRef,
                    item = affectedItem,
                    isSuccess = true,
                    reason = null,
                    message = null
                )
            }
            // block / unblock failed
            else -> {
                val submitAction = if (action == ActivityVerb.block) CommentAction.BLOCKED.value else CommentAction.UNBLOCKED.value
                viewModel.submitComment(
                    postAction = submitAction,
                    commentUrl = commentRef,
                    item = originalItem,
                    isSuccess = false,
                    reason = null,
                    message = null
                )
            }
        }
    }
}
