/*
 * Lets ListAdapter diff chip lists, treating chips with the same title as one item.
 */
package app.chips

import androidx.recyclerview.widget.DiffUtil

class ChipDiffCallback : DiffUtil.ItemCallback<ChipModel>() {
	
	override fun areItemsTheSame(oldItem: ChipModel, newItem: ChipModel): Boolean {
		return oldItem.title == newItem.title
	}
	
	/**
	 * Ignores data, so a changed genre alone triggers no rebind.
	 */
	override fun areContentsTheSame(oldItem: ChipModel, newItem: ChipModel): Boolean {
		return oldItem.title == newItem.title &&
			   oldItem.iconRes == newItem.iconRes &&
			   oldItem.selected == newItem.selected
	}
	
}
