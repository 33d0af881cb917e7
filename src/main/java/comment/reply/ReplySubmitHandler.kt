package comment.reply

import androidx.compose.runtime.MutableState
import app.comment.nav.NavigationArguments
import app.comment2.Comment
import app.calendar.DispatchFunction
import app.comment2.ReportReasonModel
import app.comment2.CommentType

class ReplySubmitHandler(
    private val comment: Comment?,
    private val viewModel: CommentViewModel,
    private val args: NavigationArguments,
    private val submitting: MutableState<Boolean>,
    private val commentIdState: MutableState<String>,
    private val commentState: MutableState<Comment?>
) : Function1<ReportReasonModel, Unit> {
    override fun invoke(reason: ReportReasonModel) {
        submitting.value = false

        // COMMENT only when the selected id matches the parent's commentId; with a null parent,
        // nothing can match, so the result is always REPLY.
        val isComment =
            if (commentIdState.value == comment?.commentId) CommentType.COMMENT else CommentType.REPLY
        // Both values are read once here, so every handler below sees the same snapshot taken at
        // submit time.
        val reportedComment = commentState.value
        val commentId = commentIdState.value

        // The success and error handlers differ only in kind = 0.
        viewModel.reportComment(
            successHandler = ReportCommentHandler(
                type = isComment,
                viewModel = viewModel,
                comment = reportedComment,
                args = args,
                reason = reason,
                kind = 0
            ),
            errorHandler = ReportCommentHandler(
                type = isComment,
                viewModel = viewModel,
                comment = reportedComment,
                args = args,
                reason = reason
            ),
            dispatchEvent = DispatchFunction(
                viewModel,
                22,
                reason,
                commentId
            ),
            updateHandler = ReplyActionLambda(
                viewModel,
                3
            )
        )
    }
}
