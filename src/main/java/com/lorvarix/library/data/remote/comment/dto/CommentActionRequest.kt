package com.lorvarix.library.data.remote.comment.dto

/**
 * Body for the comment action PATCH; userId defaults to null.
 */
data class CommentActionRequest(
    val commentId: String,

    val userId: String? = null,
)
