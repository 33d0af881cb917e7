/*
 * Tag matches are the same item when their tags share a searchId; a match keeping its searchId but
 * comparing unequal is rebound in place rather than removed and re-added.
 */
package app.tagsearch2

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.tag.search.TagSearchComicMatch

class TagSearchComicMatchDiff : DiffUtil.ItemCallback<TagSearchComicMatch>() {
    override fun areItemsTheSame(
        oldItem: TagSearchComicMatch,
        newItem: TagSearchComicMatch
    ): Boolean {
        return oldItem.tag.searchId == newItem.tag.searchId
    }

    override fun areContentsTheSame(
        oldItem: TagSearchComicMatch,
        newItem: TagSearchComicMatch
    ): Boolean {
        return oldItem == newItem
    }
}
