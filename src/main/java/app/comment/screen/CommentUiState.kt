/*
 * Holds the comment screen's UI flags, which the handlers change by copy through
 * uiStateFlowHolder.update. Only isRefreshing has a default, so every other field must be given.
 */
package app.comment.screen

import app.comment2.ReportReasonModel
import comment.result.CommentResult

internal data class CommentUiState(
    val isLoading: Boolean,
    val errorState: CommentResult?,
    val isRefreshing: Boolean = false,
    val isSubmitSuccess: Boolean,
    val isReportSuccess: Boolean,
    val isBlockSuccess: Boolean,
    val isUnBlockSuccess: Boolean,
    val isDeleteSuccess: Boolean,
    val reasons: List<ReportReasonModel>
)
