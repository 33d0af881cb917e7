package com.lorvarix.library.data.remote.comment.dto

/**
 * Body sent when posting a report against a comment.
 */
data class CommentReportRequest(
    val reportId: String,
    val reportText: String,
)
