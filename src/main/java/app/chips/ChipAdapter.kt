package app.chips

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

class ChipAdapter(
	val clickHandler: (ChipModel, Int) -> Unit
) : ListAdapter<ChipModel, BindableViewHolder>(ChipDiffCallback()) {
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
		val chipView = ChipView(parent.context)
		val listener = { model: ChipModel, position: Int -> clickHandler(model, position) }
		return BindableViewHolder(chipView, listener)
	}
	
	override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
		// A failed lookup yields null and leaves the holder unbound.
		val model = try {
			getItem(position)
		} catch (e: Throwable) {
			null
		}
		if (model != null) {
			val chipView = holder.chipView
			// A chip without an icon (null or 0, as the ranking's genre chips) shows none.
			chipView.setIconResource(model.iconRes ?: 0)
			chipView.setLabel(model.title)
			chipView.isSelected = model.selected
			// The position is read when the chip is clicked.
			chipView.setOnClickListener { holder.onClick(model, holder.adapterPosition) }
		}
	}
	
}
