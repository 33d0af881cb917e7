/*
 * Holds the icon and progress views of a loading row for the next items; it keeps no state of its
 * own and release does nothing.
 */
package velnorio

import androidx.lifecycle.LifecycleOwner
import app.binding.CommentLoadingBinding
import ui.list.BindingViewHolder

class NextItemViewHolder(
    binding: CommentLoadingBinding,
    private val owner: LifecycleOwner
) : BindingViewHolder(binding) {

    val nextIcon = binding.comicEpisodeContentsScrollNextItemIcon
    val nextProgress = binding.comicEpisodeContentsScrollNextItemProgress

    override fun release() {}
}
