/*
 * Applies the outcome of reportComment. On success, the updated comment replaces the matching
 * reply or the parent, depending on the chosen type, and isReportSuccess is set. On failure, only
 * errorState and isLoading change. Both paths log a REPORTED action with the reason's code and
 * text, but only when the handler was given a comment. The return value is null when there is no
 * comment, and otherwise the result of sendComment.
 */
package comment.reply

import app.comment.action.CommentAction
import app.comment.nav.NavigationArguments
import app.comment2.Comment
import app.comment2.CommentType
import app.comment2.ReportReasonModel
import comment.result.CommentResult
import kotlinx.coroutines.flow.update

internal class ReportCommentHandler(
    private val reportType: CommentType,
    private val viewModel: CommentViewModel,
    private val comment: Comment?,
    private val navArgs: NavigationArguments,
    private val reportInfo: ReportReasonModel
) : (Comment) -> Unit? {

    override fun invoke(updatedComment: Comment): Unit? {
        with(viewModel) {
            // reportType was chosen by reportComment: REPLY unless the target is the loaded
            // parent.
            if (reportType == CommentType.REPLY) {
                state.update { uiState ->
                    val updatedCommentWithDeleted = uiState.replyComments.toMutableList().apply {
                        val index = indexOfFirst {
                            it.commentId == updatedComment.commentId
                        }
                        // A reply that is no longer in the list leaves it unchanged, but isLoading
                        // and isReportSuccess still change.
                        if (index != -1) {
                            set(index, updatedComment)
                        }
                    }
                    uiState.copy(replyComments = updatedCommentWithDeleted).copy(isLoading = false, isReportSuccess = true)
                }
            } else {
                state.update { uiState ->
                    uiState.copy(isLoading = false, isReportSuccess = true, comment = updatedComment)
                }
            }
            // The log uses the comment given at construction, not updatedComment, with its type
            // set to reportType. reportCode becomes the report id and reportText the message.
            return comment?.let {
                sendComment(
                    CommentAction.REPORTED.value,
                    navArgs,
                    it.copy(commentType = reportType),
                    true,
                    reportInfo.reportCode,
                    reportInfo.reportText
                )
            }
        }
    }
}

internal class ReportCommentFailureHandler(
    private val viewModel: CommentViewModel,
    private val comment: Comment?,
    private val reportType: CommentType,
    private val navArgs: NavigationArguments,
    private val reportInfo: ReportReasonModel
) : (CommentResult) -> Unit? {

    override fun invoke(error: CommentResult): Unit? {
        with(viewModel) {
            // No result flag is set here, so isReportSuccess keeps its earlier value.
            state.update { uiState ->
                uiState.copy(isLoading = false, errorState = error)
            }
            return comment?.let {
                sendComment(
                    CommentAction.REPORTED.value,
                    navArgs,
                    it.copy(commentType = reportType),
                    false,
                    reportInfo.reportCode,
                    reportInfo.reportText
                )
            }
        }
    }
}
