/*
 * Lets ListAdapter diff TagState lists: rows match by id, and any changed field, such as
 * isSelected, causes a rebind.
 */
package app.tags

import androidx.recyclerview.widget.DiffUtil

class TagDiffCallback : DiffUtil.ItemCallback<TagState>() {
    override fun areItemsTheSame(oldItem: TagState, newItem: TagState): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TagState, newItem: TagState): Boolean {
        return oldItem == newItem
    }
}
