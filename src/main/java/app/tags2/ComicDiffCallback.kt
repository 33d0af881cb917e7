package app.tags2

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {

    override fun areItemsTheSame(
        oldComic: Comic,
        newComic: Comic
    ) = oldComic.id == newComic.id

    /**
     * Contents compare the whole comic, so a comic whose other fields change is rebound.
     */
    override fun areContentsTheSame(
        oldComic: Comic,
        newComic: Comic
    ) = oldComic == newComic

}
