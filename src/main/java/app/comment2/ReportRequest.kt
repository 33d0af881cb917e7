/*
 * Carries three report strings; toString prints them under the label RequestReportModel.
 */
package app.comment2

data class ReportRequest(val commentId: String, val reportId: String, val reportText: String) {
    override fun toString(): String =
            "RequestReportModel(commentId=$commentId, reportId=$reportId, reportText=$reportText)"
}
