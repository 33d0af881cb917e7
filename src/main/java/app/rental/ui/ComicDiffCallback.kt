package app.rental.ui

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {

    /**
     * Contents are compared by id only, so an item that changes but keeps its id is not rebound by
     * the diff.
     */
    override fun areContentsTheSame(oldItem: Comic, newItem: Comic): Boolean =
        oldItem.id == newItem.id

    override fun areItemsTheSame(oldItem: Comic, newItem: Comic): Boolean =
        oldItem.id == newItem.id

}
