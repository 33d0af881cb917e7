/*
 * Event asking the screen to show report reasons for one comment id.
 */
package app.comment.screen

internal data class ShowReportReasons(val commentId: String)
