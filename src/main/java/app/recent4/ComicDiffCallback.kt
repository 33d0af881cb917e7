package app.recent4

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {
    override fun areItemsTheSame(source: Comic, target: Comic): Boolean = source.id == target.id

    /**
     * Contents compare the whole comic, so an item with the same id is rebound when other fields
     * change.
     */
    override fun areContentsTheSame(source: Comic, target: Comic): Boolean = source == target
}
