package app.search3

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {

    /**
     * Items compare by id, contents by the whole comic: a changed item keeping its id is rebound.
     */
    override fun areItemsTheSame(source: Comic, target: Comic) = source.id == target.id
    override fun areContentsTheSame(source: Comic, target: Comic) = source == target
}
