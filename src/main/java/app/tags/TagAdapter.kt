package app.tags

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.chips.ChipView

/**
 * Clicks only report the tag; changing the selection needs a new list submitted.
 */
class TagAdapter(val listener : (TagState) -> Unit) :
    ListAdapter<TagState, BindingViewHolder>(TagDiffCallback()) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        getItem(position).apply {
            val onItemClick : (TagState) -> Unit = { listener(it) }
            // Overwritten on every bind, so a recycled holder never reports a tag from an earlier
            // position.
            holder.item = this
            holder.view.setLabel(label)
            holder.view.isSelected = isSelected
            // The holder's current item is read at click time
            holder.view.setOnClickListener { holder.item?.let(onItemClick) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ChipView(parent.context)
        return BindingViewHolder(binding)
    }
}
