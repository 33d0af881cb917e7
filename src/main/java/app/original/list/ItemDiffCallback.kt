package app.original.list

import androidx.recyclerview.widget.DiffUtil
import app.original.OriginalUIModel

/**
 * DiffUtil treats two models as the same item when their id values are equal.
 */
class ItemDiffCallback : DiffUtil.ItemCallback<OriginalUIModel>() {
    override fun areItemsTheSame(source: OriginalUIModel, target: OriginalUIModel): Boolean {
        return source.id == target.id
    }

    override fun areContentsTheSame(source: OriginalUIModel, target: OriginalUIModel): Boolean {
        return source == target
    }
}
