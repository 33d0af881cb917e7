/*
 * Lets the list diff comics: an equal id marks the same item, and that item is rebound only when
 * the two comics are not equal.
 */
package app.ranking

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

internal class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {
    override fun areItemsTheSame(oldItem: Comic, newItem: Comic): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Comic, newItem: Comic): Boolean = oldItem == newItem
}
