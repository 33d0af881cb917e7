package app.comic.ui

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

/**
 * Both checks compare only id, so a comic whose other fields change keeps its old binding.
 */
class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {
    override fun areContentsTheSame(oldItem: Comic, newItem: Comic): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areItemsTheSame(oldItem: Comic, newItem: Comic): Boolean {
        return oldItem.id == newItem.id
    }
}
