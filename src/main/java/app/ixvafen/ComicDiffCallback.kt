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
     * Contents compare by id alone, so a comic whose other fields change keeps its row without a
     * rebind.
     */
    override fun areContentsTheSame(
        old: Comic,
        new: Comic,
    ): Boolean {
        val oldId = old.id
        val newId = new.id
        return oldId == newId
    }
}
