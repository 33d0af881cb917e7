/*
 * Handles the result of a comment action, with mode selecting the case. Mode 0 is a successful
 * block or unblock: it updates the view model's state, then reports via sendComment. Mode 2 is a
 * successful like or unlike and only reports. Modes 1 and any other number report a failed block
 * or unblock. Every path ends in exactly one sendComment call.
 */
package comment.reply

import app.comment.action.CommentAction as ActionType
import app.comment.nav.NavigationArguments
import app.comment2.ActivityVerb
import app.comment2.CommentType
import app.comment2.Comment as ReplyComment
import comment.result.CommentResult
import kotlinx.coroutines.flow.update

class ReplyActionHandler(
    val action: ActivityVerb,
    val viewModel: CommentViewModel,
    val source: NavigationArguments,
    val comment: ReplyComment,
    val mode: Int,
) : (Any?) -> Unit {

    /**
     * Secondary constructor that fixes mode at 0, the block/unblock success path.
     */
    constructor(
        comment: ReplyComment,
        viewModel: CommentViewModel,
        action: ActivityVerb,
        source: NavigationArguments,
    ) : this(action, viewModel, source, comment, 0)

    /**
     * The argument's type depends on the mode: a Comment for modes 0 and 2, a CommentResult
     * otherwise. Any other type throws ClassCastException at the cast.
     */
    override fun invoke(changedComment: Any?) {
        when (mode) {
            0 -> {
                changedComment as ReplyComment
                val actionType =
                    if (action == ActivityVerb.block) {
                        ActionType.BLOCKED.value
                    } else {
                        ActionType.UNBLOCKED.value
                    }

                // A block reports the comment this handler was built with; an unblock reports the
                // changed comment received.
                val targetComment =
                    if (action == ActivityVerb.block) {
                        comment
                    } else {
                        changedComment
                    }
                if (comment.commentType == CommentType.REPLY) {
                    // update retries its lambda when the state changes concurrently, so the lambda
                    // only builds new values from the state it is given.
                    viewModel.state.update { state ->
                        val updatedComments =
                            state.replyComments.toMutableList().apply {
                                // Replaces the reply whose commentId matches. For example, with
                                // replies [A(id "1"), B(id "2")] and a changed comment with id
                                // "2", the list becomes [A, changed]. With no match the list is
                                // unchanged, but the success flag is still set.
                                val index = indexOfFirst { it.commentId == changedComment.commentId }
                                if (index != -1) {
                                    this[index] = changedComment
                                }
                            }
                        state.copy(
                            replyComments = updatedComments,
                        ).let {
                            if (action == ActivityVerb.block) {
                                it.copy(isLoading = false, isBlockSuccess = true)
                            } else {
                                it.copy(isLoading = false, isUnBlockSuccess = true)
                            }
                        }
                    }
                } else {
                    // For a top-level comment, the changed comment replaces state.comment instead
                    // of an entry in the reply list.
                    viewModel.state.update { state ->
                        if (action == ActivityVerb.block) {
                            state.copy(
                                isLoading = false,
                                isBlockSuccess = true,
                                comment = changedComment,
                            )
                        } else {
                            state.copy(
                                isLoading = false,
                                isUnBlockSuccess = true,
                                comment = changedComment,
                            )
                        }
                    }
                }
                // Runs after the state update, so the reported success follows the new state.
                viewModel.sendComment(
                    action = actionType,
                    navArgs = source,
                    comment = targetComment,
                    isSuccess = true,
                )
            }
            // Failure: state is left untouched, and the original comment is reported with
            // isSuccess false.
            1 -> {
                changedComment as CommentResult
                val actionType =
                    if (action == ActivityVerb.block) {
                        ActionType.BLOCKED.value
                    } else {
                        ActionType.UNBLOCKED.value
                    }
                viewModel.sendComment(
                    action = actionType,
                    navArgs = source,
                    comment = comment,
                    isSuccess = false,
                )
            }
            // Like succeeded: the received comment is only cast, the original comment is reported,
            // and state is not changed.
            2 -> {
                changedComment as ReplyComment
                val actionType =
                    if (action == ActivityVerb.like) {
                        ActionType.LIKED.value
                    } else {
                        ActionType.UNLIKED.value
                    }
                viewModel.sendComment(
                    action = actionType,
                    navArgs = source,
                    comment = comment,
                    isSuccess = true,
                )
            }
            else -> {
                // Any mode other than 0, 1 or 2 takes this failure path, which matches mode 1.
                changedComment as CommentResult
                val actionType =
                    if (action == ActivityVerb.block) {
                        ActionType.BLOCKED.value
                    } else {
                        ActionType.UNBLOCKED.value
                    }
                viewModel.sendComment(
                    action = actionType,
                    navArgs = source,
                    comment = comment,
                    isSuccess = false,
                )
            }
        }
    }
}
