/*
 * Two comics are the same item when their ids match, and need no rebind only when the whole comics
 * are equal.
 */
package app.comic4

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {

    override fun areItemsTheSame(oldItem: Comic, newItem: Comic): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Comic, newItem: Comic): Boolean =
        oldItem == newItem
}
