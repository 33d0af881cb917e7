/*
 * Carries the card view of the inflated card binding, plus the lifecycle owner and click handler
 * that OriginalListAdapter uses when binding each row; release does nothing.
 */
package app.original.list

import androidx.lifecycle.LifecycleOwner
import app.binding.CardItemBindingBase
import app.comics.feed.ComicsEventHandler
import ui.list.BindingViewHolder

internal class CardViewHolder(
    binding: CardItemBindingBase,
    val owner: LifecycleOwner,
    val actionCallback: ComicsEventHandler,
) : BindingViewHolder(binding) {
    val cardItem = binding.card

    override fun release() {}
}
