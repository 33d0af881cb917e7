/*
 * Holds one comment as a serializable record: content and episode identifiers, author, text,
 * stamps, display status, timestamps, counters and flags.
 */
package app.comment2

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts missing keys; commentId, createdAt and
 * updatedAt default to an empty string and are null only when the input gives null.
 */
@Serializable
data class Comment(
    val contentId: String = "",
    val episodeId: String = "",
    val commentId: String? = "",
    val contentTitle: String = "",
    val episodeDisplayName: String = "",
    val contentAlias: String = "",
    val episodeType: String = "",
    val episodeAlias: String = "",
    val userId: String = "",
    val userType: UserType = UserType.USER,
    val rawText: String = "",
    val stamps: List<Stamp> = emptyList(),
    val nickName: String = "",
    val isSpoiler: Boolean = false,
    val isLiked: Boolean = false,
    val displayType: PostStatus = PostStatus.NORMAL,
    val createdAt: String? = "",
    val updatedAt: String? = "",
    val likeCount: Int = 0,
    val replyCount: Int = 0,
    val action: ActivityVerb? = null,
    val commentType: CommentType = CommentType.COMMENT,
    val isBest: Boolean = false,
    val plainDisplayText: String = ""
)
