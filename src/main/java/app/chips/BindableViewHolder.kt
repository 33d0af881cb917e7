package app.chips

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one [ChipView]; [onClick] gets the chip's model and its position when the chip is tapped.
 */
class BindableViewHolder(
	val chipView: ChipView,
	val onClick: (ChipModel, Int) -> Unit,
) : RecyclerView.ViewHolder(chipView)
