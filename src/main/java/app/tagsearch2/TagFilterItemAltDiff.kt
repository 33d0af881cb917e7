/*
 * Treats filters with equal tag ids as the same item and rebinds that item only when the filters
 * compare unequal.
 */
package app.tagsearch2

import androidx.recyclerview.widget.DiffUtil
import app.tagsearch.Filter

class TagFilterItemAltDiff() : DiffUtil.ItemCallback<Filter>() {
    override fun areContentsTheSame(oldItem: Filter, newItem: Filter): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Filter, newItem: Filter): Boolean {
        return oldItem.tag.id == newItem.tag.id
    }
}
