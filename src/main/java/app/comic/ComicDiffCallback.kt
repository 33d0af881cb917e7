/*
 * Tells DiffUtil that comics sharing an id are one item, redrawn only when == finds their contents
 * differ.
 */
package app.comic

import androidx.recyclerview.widget.DiffUtil

import com.lorvarix.library.data.core.comic.Comic

class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {
    override fun areItemsTheSame(oldItem: Comic, newItem: Comic): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Comic, newItem: Comic): Boolean = oldItem == newItem
}
