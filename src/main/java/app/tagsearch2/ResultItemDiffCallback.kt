package app.tagsearch2

import androidx.recyclerview.widget.DiffUtil
import app.tagsearch.Group2

internal class ResultItemDiffCallback : DiffUtil.ItemCallback<Group2>() {
    override fun areItemsTheSame(oldItem: Group2, newItem: Group2): Boolean {
        // Groups are matched by category alone, so two groups with the same category count as one
        // item.
        return oldItem.category == newItem.category
    }

    override fun areContentsTheSame(oldItem: Group2, newItem: Group2): Boolean {
        return oldItem == newItem
    }
}
