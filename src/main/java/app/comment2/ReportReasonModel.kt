/*
 * Pairs a report code with its display text and an active flag.
 */
package app.comment2

data class ReportReasonModel(val reportCode: String, val reportText: String, val isActive: Boolean)
