/*
 * Treats comics with equal ids as one list entry, and rebinds that entry unless old and new are
 * fully equal.
 */
package app.comic2

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {
    override fun areContentsTheSame(oldItem: Comic, newItem: Comic): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: Comic, newItem: Comic): Boolean = oldItem.id == newItem.id
}
