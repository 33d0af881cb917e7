/*
 * Lets DiffUtil match Group rows by category alone, and rebind a row only when the old and new
 * Group are not equal.
 */
package app.tagsearch2

import androidx.recyclerview.widget.DiffUtil
import app.tagsearch.Group

internal class ResultItemDiffCallback : DiffUtil.ItemCallback<Group>() {
    override fun areItemsTheSame(oldItem: Group, newItem: Group): Boolean {
        return oldItem.category == newItem.category
    }

    override fun areContentsTheSame(oldItem: Group, newItem: Group): Boolean {
        return oldItem == newItem
    }
}
