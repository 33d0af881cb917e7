package app.tags

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.chips.ChipView

/**
 * A click moves the selection to the tapped tag (a new list submitted), then reports the tag.
 */
class TagAdapter(val listener : (TagState) -> Unit) :
    ListAdapter<TagState, BindingViewHolder>(TagDiffCallback()) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        getItem(position).apply {
            val onItemClick : (TagState) -> Unit = { app.dispatch.SwitchFunction(this@TagAdapter, 7).invoke(it, holder.bindingAdapterPosition) }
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
