/*
 * Holds one recent-comic card: it exposes the binding's cardView as card and keeps the
 * FreeCallback for actions. release has nothing to free.
 */
package app.free

import androidx.lifecycle.LifecycleOwner
import app.binding.CardItemBinding2
import app.lorvarix.common.ServerProvider
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import ui.list.BindingViewHolder

class RecentCardHolder(
    binding: CardItemBinding2,
    private val owner: LifecycleOwner,
    private val server: ServerProvider,
    val actionCallback: FreeCallback,
) : BindingViewHolder(binding) {

    val card: LdsCardItem = binding.cardView

    override fun release() = Unit
}
