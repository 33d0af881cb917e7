/*
 * Describes the writer comment row, of view type 1, by profile uri and comment text. Both may be
 * null, and any two such rows count as the same item.
 */
package list.item

import android.net.Uri

class WriterCommentItem(val profile: Uri?, val comment: String?): ViewItem(1) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WriterCommentItem) return false

        if (profile != other.profile) return false
        if (comment != other.comment) return false

        return true
    }

    override fun hashCode(): Int {
        // A null profile or comment adds 0 to the hash.
        var result = profile.hashCode()
        result = 31 * result + comment.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("WriterComment(profile=$profile, comment=$comment)")
    }
}
