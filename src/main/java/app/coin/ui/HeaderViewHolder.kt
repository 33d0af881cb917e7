/*
 * Header row that exposes its binding's container so the adapter can hide it. release has nothing
 * to undo.
 */
package app.coin.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.binding.SimpleContainerBinding
import ui.list.BindingViewHolder

class HeaderViewHolder(binding: SimpleContainerBinding,
    private val owner: LifecycleOwner
): BindingViewHolder(binding) {
    override fun release() {

    }

    val headerLayout: ConstraintLayout = binding.run {
        container
    }
}
