package app.rental.ui

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {

    /**
     * Contents compare the whole comic, so an item that changes but keeps its id is rebound by the
     * diff.
     */
    override fun areContentsTheSame(oldItem: Comic, newItem: Comic): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: Comic, newItem: Comic): Boolean =
        oldItem.id == newItem.id

}
