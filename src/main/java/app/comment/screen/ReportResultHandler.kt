/*
 * Runs after a report succeeds. It clears loading, sets isReportSuccess, and stores the returned
 * comment in commentsState under its contentId, with isSpoiler set to reported.
 */
package app.comment.screen

import app.comment.nav.NavigationArguments
import app.comment2.Comment
import app.comment2.ReportReasonModel
import app.comment.action.CommentAction
import kotlinx.coroutines.flow.update

internal class ReportResultHandler(
    val viewModel: CommentViewModel,
    val item: Comment?,
    val reported: Boolean,
    val commentRef: NavigationArguments,
    val reportInfo: ReportReasonModel
) : (Comment) -> Unit {
    override fun invoke(resultItem: Comment) {
        viewModel.uiStateFlowHolder.update { it.copy(isLoading = false, isReportSuccess = true) }
        viewModel.commentsState.update {
            // Adding the pair replaces any entry with the same key, and comments without a
            // contentId all share one fallback key.
            it + ((resultItem.contentId ?: "") to resultItem.copy(isSpoiler = reported))
        }
        // A null item skips only the submitComment log; the state updates above still happen.
        if (item != null) {
            viewModel.submitComment(
                postAction = CommentAction.REPORTED.value,
                commentUrl = commentRef,
                item = item,
                isSuccess = true,
                reason = reportInfo.reportCode,
                message = reportInfo.reportText
            )
        }
    }
}
