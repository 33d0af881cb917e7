package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.FlexTagsBinding
import app.home3.HomeEventHandler

/**
 * Title row for the flex tags binding; only onUiEvent is kept as a property.
 */
class ComicTitleHolder(
        val binding: FlexTagsBinding,
        val lifecycleOwner: LifecycleOwner,
        val onUiEvent: HomeEventHandler,
        onStartActivity: HomeEventHandler): RecyclerView.ViewHolder(binding.root)
