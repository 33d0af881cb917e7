package app.ixvafen

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

internal class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {
    override fun areItemsTheSame(
        old: Comic,
        new: Comic,
    ): Boolean {
        val oldId = old.id
        val newId = new.id
        return oldId == newId
    }

    /**
     * Contents compare by equality, so a comic whose other fields change gets its row rebound.
     */
    override fun areContentsTheSame(
        old: Comic,
        new: Comic,
    ): Boolean {
        return old == new
    }
}
