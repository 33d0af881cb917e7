/*
 * Applies a value from a callback to the view model's state flow, and kind picks the field. update
 * re-runs its lambda if the state changed in the meantime, so each lambda only builds a new copy
 * from the state it is given. Kind 0 sets comment and kind 1 swaps one reply, while every other
 * kind stops loading and stores an error.
 */
package comment.reply

import app.comment2.Comment
import comment.result.CommentResult
import kotlinx.coroutines.flow.update

// [kind] selects which part of the screen state is updated.
class ReplyStateUpdater(
    private val viewModel: CommentViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val comment = p1 as Comment

                viewModel.state.update {
                    it.copy(
                        comment = comment
                    )
                }
            }
            1 -> {
                val updatedComment = p1 as Comment

                viewModel.state.update {
                    val list =
                        it.replyComments.toMutableList()
                    val updatedCommentIndex = list.indexOfFirst { commentX ->
                        commentX.commentId == updatedComment.commentId
                    }

                    // Only the first reply with the same commentId is replaced. With no match, the
                    // list keeps its content.
                    if (updatedCommentIndex != -1) {
                        list[updatedCommentIndex] = updatedComment
                    }

                    it.copy(
                        replyComments = list
                    )
                }
            }
            2 -> {
                val error = p1 as CommentResult

                viewModel.state.update {
                    it.copy(
                        isLoading = false,
                        errorState = error
                    )
                }
            }
            else -> {
                val error = p1 as CommentResult

                viewModel.state.update {
                    it.copy(
                        isLoading = false,
                        errorState = error
                    )
                }
            }
        }
    }
}
