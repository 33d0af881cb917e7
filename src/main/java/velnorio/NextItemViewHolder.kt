package velnorio

import androidx.lifecycle.LifecycleOwner
import app.binding.CommentLoadingBinding
import ui.list.BindingViewHolder

class NextItemViewHolder(
    binding: CommentLoadingBinding,
    private val owner: LifecycleOwner
) : BindingViewHolder(binding) {

    private val nextIcon = binding.comicEpisodeContentsScrollNextItemIcon
    private val nextProgress = binding.comicEpisodeContentsScrollNextItemProgress

    /**
     * Holds no resources beyond view references, so release does nothing.
     */
    override fun release() {}
}
