package app.search3

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {

    /**
     * Both checks compare only id, so a diff never rebinds an item that keeps its id.
     */
    override fun areItemsTheSame(source: Comic, target: Comic) = source.id == target.id
    override fun areContentsTheSame(source: Comic, target: Comic) = source.id == target.id
}
