package app.tags2

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {

    override fun areItemsTheSame(
        oldComic: Comic,
        newComic: Comic
    ) = oldComic.id == newComic.id

    /**
     * Contents compare by id only, so a comic whose other fields change keeps its old binding.
     */
    override fun areContentsTheSame(
        oldComic: Comic,
        newComic: Comic
    ) = oldComic.id == newComic.id

}
