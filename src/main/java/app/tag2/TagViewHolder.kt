/*
 * A row holder that exposes the row's root layout for click flows, plus the lifecycle owner and
 * click handler the adapter uses; release does nothing.
 */
package app.tag2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.binding.ImageTextBinding
import ui.list.BindingViewHolder

class TagViewHolder(
    binding: ImageTextBinding,
    val owner: LifecycleOwner,
    val onClickTag: TagClickHandler
) : BindingViewHolder(binding) {

    val itemRoot: ConstraintLayout = binding.container

    override fun release() {
    }
}
