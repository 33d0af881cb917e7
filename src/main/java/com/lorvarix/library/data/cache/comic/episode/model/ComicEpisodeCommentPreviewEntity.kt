/*
 * Room row caching the preview comment for an episode: the total comment count plus one comment's
 * author, text and moderation flags. Fields are mutable with defaults so Room can build the row
 * through the no-argument constructor and then set each column; equals, hashCode and toString read
 * every field.
 */
package com.lorvarix.library.data.cache.comic.episode.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key is the comic alias plus the episode alias, so each episode holds at most one preview
 * row.
 */
@Entity(tableName = "ComicEpisodeCommentPreviewEntities", primaryKeys = ["comic_episode_comic_alias", "comic_episode_episode_alias"])
class ComicEpisodeCommentPreviewEntity {
    /**
     * All lateinit strings must be set before equals, hashCode or toString runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @ColumnInfo(name = "comic_episode_comic_alias")
    lateinit var comicAlias: String

    @ColumnInfo(name = "comic_episode_episode_alias")
    lateinit var episodeAlias: String

    @ColumnInfo(name = "comic_episode_comment_preview_comment_id")
    lateinit var commentId: String

    /**
     * Starts at 0 until a count is assigned.
     */
    @ColumnInfo(name = "comic_episode_comment_preview_total_count")
    var totalCount: Int = 0

    @ColumnInfo(name = "comic_episode_comment_preview_username")
    lateinit var username: String

    @ColumnInfo(name = "comic_episode_comment_preview_raw_text")
    lateinit var rawText: String

    /**
     * Flags default to false, so a flag that is never set reads as not applying.
     */
    @ColumnInfo(name = "comic_episode_comment_preview_is_verified_user")
    var isVerifiedUser: Boolean = false

    @ColumnInfo(name = "comic_episode_comment_preview_is_spoiler")
    var isSpoiler: Boolean = false

    @ColumnInfo(name = "comic_episode_comment_preview_is_my_comment")
    var isMyComment: Boolean = false

    @ColumnInfo(name = "comic_episode_comment_preview_is_reported")
    var isReported: Boolean = false

    @ColumnInfo(name = "comic_episode_comment_preview_is_blocked_by_me")
    var isBlockedByMe: Boolean = false

    @ColumnInfo(name = "comic_episode_comment_preview_is_removed")
    var isRemoved: Boolean = false

    /**
     * Compares all twelve fields, counts and flags included, so a change to a single flag such as
     * isReported makes two previews unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComicEpisodeCommentPreviewEntity) return false

        if (comicAlias != other.comicAlias) return false
        if (episodeAlias != other.episodeAlias) return false
        if (commentId != other.commentId) return false
        if (totalCount != other.totalCount) return false
        if (username != other.username) return false
        if (rawText != other.rawText) return false
        if (isVerifiedUser != other.isVerifiedUser) return false
        if (isSpoiler != other.isSpoiler) return false
        if (isMyComment != other.isMyComment) return false
        if (isReported != other.isReported) return false
        if (isBlockedByMe != other.isBlockedByMe) return false
        if (isRemoved != other.isRemoved) return false

        return true
    }

    /**
     * On the JVM, Booleans add 1231 for true or 1237 for false; for example, flipping isRemoved
     * alone changes the final sum by 6.
     */
    override fun hashCode(): Int {
        var result = comicAlias.hashCode()
        result = 31 * result + episodeAlias.hashCode()
        result = 31 * result + commentId.hashCode()
        result = 31 * result + totalCount
        result = 31 * result + username.hashCode()
        result = 31 * result + rawText.hashCode()
        result = 31 * result + isVerifiedUser.hashCode()
        result = 31 * result + isSpoiler.hashCode()
        result = 31 * result + isMyComment.hashCode()
        result = 31 * result + isReported.hashCode()
        result = 31 * result + isBlockedByMe.hashCode()
        result = 31 * result + isRemoved.hashCode()
        return result
    }

    /**
     * The output includes username and rawText verbatim.
     */
    override fun toString(): String {
        return "ComicEpisodeCommentPreviewEntity(comicAlias=$comicAlias, episodeAlias=$episodeAlias, commentId=$commentId, totalCount=$totalCount, username=$username, rawText=$rawText, isVerifiedUser=$isVerifiedUser, isSpoiler=$isSpoiler, isMyComment=$isMyComment, isReported=$isReported, isBlockedByMe=$isBlockedByMe, isRemoved=$isRemoved)"
    }
}
