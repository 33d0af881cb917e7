/*
 * Filters sharing a tag id count as one item, whose row rebinds only if the filters themselves
 * compare unequal.
 */
package app.tagsearch2

import androidx.recyclerview.widget.DiffUtil
import app.tagsearch.Filter

class TagFilterItemDiff() : DiffUtil.ItemCallback<Filter>() {
    override fun areContentsTheSame(oldItem: Filter, newItem: Filter): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Filter, newItem: Filter): Boolean {
        return oldItem.tag.id == newItem.tag.id
    }
}
