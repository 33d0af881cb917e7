/*
 * Holds the fields of a comment request; only parentId, contentAlias, episodeName, rawText,
 * spoiler and commentType have no default.
 */
package com.lorvarix.library.data.remote.comment.dto

/**
 * parentId has no default, so every caller must pass it, even as null.
 */
data class CommentsRequest(
    val contentId: String? = null,
    val nickname: String? = null,
    val userType: String? = null,
    val episodeId: String? = null,
    val parentId: String?,
    val contentTitle: String? = null,
    val episodeDisplayName: String? = null,
    val contentAlias: String,
    val episodeType: String? = null,
    val episodeName: String,
    val userId: String? = null,
    val rawText: String,
    val spoiler: Boolean,
    val commentType: String
)
