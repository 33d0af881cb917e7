package com.lorvarix.library.data.remote.comment.dto

/**
 * Entry from comments/report-types; every field is nullable and defaults to null.
 */
data class CommentReportResponse(
    val reportId: String? = null,
    val reportText: String? = null,
    val active: Boolean? = null,
)
