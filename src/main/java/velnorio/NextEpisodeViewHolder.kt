/*
 * Holds the action container, image and title views of the next-episode card, together with a
 * click callback for the binding code to wire up; release does nothing.
 */
package velnorio

import androidx.lifecycle.LifecycleOwner
import app.binding.CardBinding
import ui.list.BindingViewHolder

class NextEpisodeViewHolder(
    binding: CardBinding,
    private val owner: LifecycleOwner,
    val onClick: (Any?) -> Unit
) : BindingViewHolder(binding) {

    val actionContainer = binding.comicEpisodeContentsScrollNextEpisodeItemActionContainer
    val nextEpisodeImage = binding.comicEpisodeContentsScrollNextEpisodeItemImage
    val nextEpisodeTitle = binding.comicEpisodeContentsScrollNextEpisodeItemTitle

    override fun release() {}
}
