/*
 * Holds the data for one comment preview row, of view type 2, and defines equality over its six
 * constructor values. ItemDiffCallback uses that equality to decide whether a row must be rebound.
 */
package list.item

import app.comment2.PostStatus

class CommentPreviewItem(val username: String,
                         val displayText: String,
                         val totalCount: String?,
                         val isVerifiedUser: Boolean,
                         val displayType: PostStatus,
                         val isMyComment: Boolean): ViewItem(2) {
    /**
     * isSelected is left out of equals and hashCode, so toggling it alone never makes the diff
     * report changed content.
     */
    var isSelected = false
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentPreviewItem) return false

        if (username != other.username) return false
        if (displayText != other.displayText) return false
        if (totalCount != other.totalCount) return false
        if (isVerifiedUser != other.isVerifiedUser) return false
        if (displayType != other.displayType) return false
        return isMyComment == other.isMyComment
    }

    override fun hashCode(): Int {
        var result = username.hashCode()
        result = 31 * result + displayText.hashCode()
        // totalCount may be null. Kotlin's nullable hashCode gives 0 for null, so a null count
        // adds nothing beyond the multiply by 31.
        result = 31 * result + (totalCount.hashCode())
        result = 31 * result + isVerifiedUser.hashCode()
        result = 31 * result + displayType.hashCode()
        result = 31 * result + isMyComment.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("CommentPreview(username=$username, displayText=$displayText, totalCount=$totalCount, isVerifiedUesr=$isVerifiedUser, displayType=$displayType, isMyComment=$isMyComment)")
    }


}
