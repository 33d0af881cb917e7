package app.comic.view

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {
    override fun areItemsTheSame(source: Comic, target: Comic) = source.id == target.id
    /**
     * Contents are compared by equality, so an item changed under the same id is rebound by a
     * diff.
     */
    override fun areContentsTheSame(source: Comic, target: Comic) = source == target
}
