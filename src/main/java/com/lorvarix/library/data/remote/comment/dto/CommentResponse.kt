/*
 * Holds one comment record as Gson parses it from JSON; every field is nullable and defaults to
 * null, so a key missing from the payload leaves its field null.
 */
package com.lorvarix.library.data.remote.comment.dto

import com.google.gson.annotations.SerializedName

/**
 * Each property name doubles as its JSON key, except episodeAlias, which Gson fills from the key
 * episodeName instead.
 */
data class CommentResponse(
    val commentId: String? = null,
    val contentId: String? = null,
    val episodeId: String? = null,
    val parentId: String? = null,
    val contentTitle: String? = null,
    val episodeDisplayName: String? = null,
    val contentAlias: String? = null,
    val episodeType: String? = null,
    @SerializedName("episodeName")
    val episodeAlias: String? = null,
    val userId: String? = null,
    val userType: String? = null,
    val nickname: String? = null,
    val rawText: String? = null,
    val commentType: String? = null,
    val likeCnt: Int? = null,
    val hasLiked: Boolean? = null,
    val replyCnt: Int? = null,
    val createdAt: Long? = null,
    val updatedAt: Long? = null,
    val displayType: String? = null,
    val best: Boolean? = null
)
