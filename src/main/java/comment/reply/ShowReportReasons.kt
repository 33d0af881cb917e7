/*
 * Carries only the id of the comment whose report reasons are to be shown.
 */
package comment.reply

data class ShowReportReasons(val commentId: String)
