/*
 * Tells the list diff which comics are the same item by matching id, and whether a matched comic
 * needs rebinding, by equality.
 */
package home.action

import androidx.recyclerview.widget.DiffUtil

import com.lorvarix.library.data.core.comic.Comic

/**
 * Comic용 DiffUtil.ItemCallback
 * 아이템은 ID로, 내용은 equals로 비교
 */
class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {
    override fun areItemsTheSame(oldItem: Comic, newItem: Comic): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Comic, newItem: Comic): Boolean {
        // What counts as changed depends on how Comic defines equals.
        return oldItem == newItem
    }
}
