/*
 * Describes the next-episode row, of view type 3, by thumbnail and title. ItemDiffCallback treats
 * any two of these as the same row.
 */
package list.item

import android.net.Uri

class NextEpisodeItem(val thumbnail: Uri?, val title: String): ViewItem(3) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextEpisodeItem) return false

        if (thumbnail != other.thumbnail) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // The thumbnail may be null, in which case its hash is 0.
        var result = thumbnail.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("NextEpisode(thumbnail=$thumbnail, title=$title)")
    }
}
