/*
 * Lets DiffUtil compare comics: two comics are the same item when their ids match, and unchanged
 * only when they are fully equal.
 */
package app.home.section

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {
    override fun areItemsTheSame(oldItem: Comic, newItem: Comic) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Comic, newItem: Comic) =
        oldItem == newItem
}
