package comment.reply

import app.comment2.Comment as ReplyComment
import comment.result.CommentResult

/**
 * Replaced only through copy; isRefreshing is the sole field with a default.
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
)
