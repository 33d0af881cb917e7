package comment.reply

import android.icu.text.SimpleDateFormat
import app.comment.action.CommentAction
import app.comment.nav.NavigationArguments
import app.comment2.Comment
import app.comment2.CommentType
import app.comment2.ReportReasonModel
import comment.result.CommentResult as CommentLoadError
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.coin.charge.CoinCharge
import kotlinx.coroutines.flow.update

internal class ReportCommentHandler(
    private val reportType: CommentType,
    private val viewModel: CommentViewModel,
    private val comment: Comment?,
    private val navArgs: NavigationArguments,
    private val reportInfo: ReportReasonModel
) : (Comment) -> Unit? {

    /**
     * Returns null, and logs nothing, when no comment was given at construction.
     */
    override fun invoke(updatedComment: Comment): Unit? {
        with(viewModel) {
            if (reportType == CommentType.REPLY) {
                state.update { uiState ->
                    val updatedCommentWithDeleted = uiState.replyComments.toMutableList().apply {
                        // A reply that is not in the list leaves the list unchanged. Only the
                        // reported flag and processing state change then.
                        val index = indexOfFirst {
                            it.commentId == updatedComment.commentId
                        }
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
            // Logs the constructor's comment with its type set to reportType, not the updated one
            // from the server.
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
) : (CommentLoadError) -> Unit? {

    /**
     * Same null rule as the success path: no comment means no log, and the result is null.
     */
    override fun invoke(error: CommentLoadError): Unit? {
        with(viewModel) {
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

// Builds the label of a coin charge item followed by its expiry date
internal class CoinChargeItemLabel(
    private val thirdTypeLabel: String,
    private val fourthTypeLabel: String,
    private val fifthTypeLabel: String,
    private val fallbackText: String,
    private val dateFormat: SimpleDateFormat
) : (CoinCharge.Item) -> String {

    override fun invoke(item: CoinCharge.Item): String {
        val type: CoinType = item.type
        // Depends on CoinType declaration order, so reordering its constants changes which label
        // is shown. Types outside ordinals 2 to 4 get fallbackText as their label.
        val label = when (type.ordinal) {
            2 -> thirdTypeLabel
            3 -> fourthTypeLabel
            4 -> fifthTypeLabel
            else -> fallbackText
        }
        // With no expiry the text is "$label $fallbackText". For an unmatched type this shows
        // fallbackText twice.
        return if (item.expiredAt == null) {
            "$label $fallbackText"
        } else {
            "$label ${dateFormat.format(item.expiredAt)}"
        }
    }
}
