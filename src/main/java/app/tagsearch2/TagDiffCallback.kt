/*
 * Lets DiffUtil match Tag rows by id, and rebind a row only when the old and new Tag are not
 * equal.
 */
package app.tagsearch2

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.tag.Tag

internal class TagDiffCallback : DiffUtil.ItemCallback<Tag>() {
    override fun areItemsTheSame(oldItem: Tag, newItem: Tag): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Tag, newItem: Tag): Boolean {
        return oldItem == newItem
    }
}
