/*
 * Row holder for FilterAdapter that carries the adapter, lifecycle owner and listener for binding;
 * release does nothing.
 */
package app.comics.filter

import androidx.lifecycle.LifecycleOwner
import app.binding.ToggleBinding
import app.episode.StateMapper
import ui.list.BindingViewHolder

internal class FilterViewHolder(
    binding: ToggleBinding,
    val lifecycleOwner: LifecycleOwner,
    val adapter: FilterAdapter,
    val itemListener: StateMapper?
) : BindingViewHolder(binding) {

    override fun release() {
    }
}
