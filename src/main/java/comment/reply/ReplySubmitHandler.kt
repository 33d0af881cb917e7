package comment.reply

import androidx.compose.runtime.MutableState
import app.comment.nav.NavigationArguments
import app.comment2.Comment
import app.comment2.ReportReasonModel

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

        // The view model reports the selected comment as a COMMENT when it is the parent and as a
        // REPLY otherwise, finds the reason by its text and runs the report handlers.
        viewModel.reportComment(args, commentState.value, reason.reportText)
    }
}
