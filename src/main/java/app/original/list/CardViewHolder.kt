package app.original.list

import androidx.lifecycle.LifecycleOwner
import app.binding.CardItemBinding
import app.comics.feed.ComicsEventHandler
import ui.list.BindingViewHolder

internal class CardViewHolder(
    binding: CardItemBinding,
    val owner: LifecycleOwner,
    val actionCallback: ComicsEventHandler,
) : BindingViewHolder(binding) {
    val cardItem = binding.card

    /**
     * This holder registers no LiveData observer, so there is nothing to remove.
     */
    override fun release() {}
}
