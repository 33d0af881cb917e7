package app.home2

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.presents.Present

class PresentDiffCallback : DiffUtil.ItemCallback<Present>() {
    override fun areItemsTheSame(oldItem: Present, newItem: Present): Boolean = oldItem.id == newItem.id

    /**
     * Contents count as equal only when the items are equal, so other field changes cause a rebind.
     */
    override fun areContentsTheSame(oldItem: Present, newItem: Present): Boolean = oldItem == newItem
}
