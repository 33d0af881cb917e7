/*
 * Tells the paging diff which contents are the same item and when a row must be rebound, comparing
 * comics and novels by type, id and purchased percent.
 */
package app.collections.ui

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.core.novel.Novel

/**
 * Content diff UI item callback.
 */
class ContentDiffCallback : DiffUtil.ItemCallback<Content>() {
    /**
     * A Comic and a Novel with the same id are different items. Other Content types never match,
     * so they are treated as a removal plus an insertion.
     */
    override fun areItemsTheSame(source: Content, target: Content): Boolean {
        return when (source) {
            is Comic -> target is Comic && source.id == target.id
            is Novel -> target is Novel && source.id == target.id
            else -> false
        }
    }

    /**
     * Only id and purchased are compared, so changes to any other field do not by themselves
     * rebind a row.
     */
    override fun areContentsTheSame(source: Content, target: Content): Boolean {
        return when (source) {
            is Comic -> target is Comic &&
                source.id == target.id &&
                source.purchased == target.purchased

            is Novel -> target is Novel &&
                source.id == target.id &&
                source.purchased == target.purchased

            else -> false
        }
    }
}
