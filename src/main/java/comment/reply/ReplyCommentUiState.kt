package comment.reply

import app.comment2.Comment as ReplyComment
import app.comment2.ReportReasonModel
import com.lorvarix.comics.R
import comment.result.CommentResult

/**
 * Replaced only through copy; isRefreshing and deleteFailed are the fields with a default.
 */
data class ReplyCommentUiState(
    val isLoading: Boolean,
    val errorState: CommentResult?,
    val isRefreshing: Boolean = false,
    val isSubmitSuccess: Boolean,
    val isReportSuccess: Boolean,
    val isBlockSuccess: Boolean,
    val isUnBlockSuccess: Boolean,
    val isCommentDeleteSuccess: Boolean,
    val isReplyDeleteSuccess: Boolean,
    val isBackToCommentList: Boolean,
    val reasons: List<Any>,
    val comment: ReplyComment?,
    val replyComments: List<ReplyComment>,
    val deleteFailed: Boolean = false,
) {
    val deleteCompleted: Boolean get() = isCommentDeleteSuccess || isReplyDeleteSuccess

    companion object {
        /** The same state with loading on, for the Java start callbacks. */
        @JvmStatic
        fun loading(state: ReplyCommentUiState): ReplyCommentUiState = state.copy(isLoading = true)
    }

    /** The texts of the loaded report reasons, as the report dialog lists them. */
    val reportReasons: List<String> get() = reasons.filterIsInstance<ReportReasonModel>().map { it.reportText }

    /** The snackbar text for the result flag that is set. */
    val messageRes: Int
        get() = when {
            isReportSuccess -> R.string.detailpage_report_message
            isReplyDeleteSuccess -> R.string.reply_delete_message
            isCommentDeleteSuccess -> R.string.comment_delete_message
            isBlockSuccess -> R.string.lzc_photozone_app_message_block_completed
            isUnBlockSuccess -> R.string.comment_unblock_completed
            else -> R.string.comment_error_unknown
        }
}
