/*
 * Binds the selection icon of one downloaded comic row and routes taps on its card. In edit mode
 * the icon shows a check or an empty circle and a tap goes to onItemSelect; otherwise the icon is
 * hidden and a tap goes to onItemClick. A tap on a row bound with a null comic is ignored.
 */
package app.comicdata


import com.lorvarix.comics.R
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.TooltipBinding
import app.download.model.DownloadedComicItem

class ItemViewHolder(val binding: TooltipBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        isEditMode: Boolean,
        isSelected: Boolean,
        comicItem: DownloadedComicItem?,
        onItemClick: (DownloadedComicItem) -> Unit,
        onItemSelect: (DownloadedComicItem) -> Unit,
    ) {
        binding.selectionIcon.isVisible = isEditMode
        if (isEditMode) {
            binding.selectionIcon.setImageResource(
                if (isSelected) R.drawable.ic_check else R.drawable.ic_circle_outline,
            )
        }
        // The listener is replaced on each bind, so it always uses this bind's item and mode.
        binding.cardFrame.setOnClickListener {
            if (comicItem != null) {
                if (isEditMode) {
                    onItemSelect(comicItem)
                } else {
                    onItemClick(comicItem)
                }
            }
        }
    }
}
