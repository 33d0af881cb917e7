package app.comic.ui

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

/**
 * Items are matched by id, and their contents are compared by equality so changed fields rebind.
 */
class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {
    override fun areContentsTheSame(oldItem: Comic, newItem: Comic): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Comic, newItem: Comic): Boolean {
        return oldItem.id == newItem.id
    }
}
