/*
 * Shows each GenreState as a ChipView in a ListAdapter diffed by ItemDiffCallback. Selection never
 * mutates items: setSelectedPosition submits a new list of copies, and each bind wires the chip's
 * click to a SelectionClickHandler built around the holder and a GenreSelectionFunction.
 */
package app.dispatch

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.chips.ChipView

class SelectionAdapter(
    val listener: GenreSelectionFunction
) : ListAdapter<GenreState, BindingViewHolder>(ItemDiffCallback()) {

    /**
     * Does nothing when the position is already selected or out of range. With item 1 selected and
     * position 3, item 1 is copied unselected and item 3 selected; with none selected,
     * selectedIndex is -1 and only the new item changes. Only the first selected item is cleared.
     */
    fun setSelectedPosition(position: Int) {
        val current = currentList
        val selectedIndex = current.indexOfFirst { it.selected }

        if (selectedIndex == position) return
        if (position < 0 || position >= current.size) return

        submitList(
            current.mapIndexed { index, item ->
                when (index) {
                    selectedIndex -> item.copyWithSelected(false)
                    position      -> item.copyWithSelected(true)
                    else          -> item
                }
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = ChipView(parent.context)

        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val genreState = getItem(position)

        // A new click handler is made on every bind, pairing this holder with a
        // GenreSelectionFunction that points back at this adapter.
        val action = SelectionClickHandler(
            first  = holder,
            second = GenreSelectionFunction(this, 0)
        )

        holder.activityListener = genreState

        val viewBinding = holder.binding

        viewBinding.setLabel(genreState.genreTitle)
        // The icon is shown only when iconRes is set, and its value is converted with toInt before
        // use.
        viewBinding.setIconVisibility(genreState.iconRes != null)
        genreState.iconRes?.let { viewBinding.setIconResource(it.toInt()) }
        viewBinding.setSelected(genreState.selected)

        viewBinding.setOnClickListener { action(it) }
    }
}
