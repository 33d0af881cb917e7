package app.comment.screen

import app.comment2.PostStatus

/**
 * State of the comment list screen. Each result flag stays null until its request ends and is
 * cleared again when the next request of that kind starts, so a repeated result is seen as a
 * change. error holds the string resource of the last failure.
 */
data class UiState(
    val error: Int? = null,
    val isWritten: Boolean? = null,
    val isLiked: Boolean? = null,
    val isDeleted: Boolean? = null,
    val isBlocked: Boolean? = null,
    val isReported: Boolean? = null,
    val displayType: PostStatus = PostStatus.NORMAL,
    val reportReasons: List<String> = emptyList()
)
