/*
 * Backs the list footer by observing the presenter's recentOrders through one kept observer and
 * exposing the current error to the retry click.
 */
package app.recent

import androidx.lifecycle.LifecycleOwner
import app.binding.ProgressBinding11
import app.original.list.ObserverDispatcher
import app.recent2.RecentComicOrderViewModel
import com.lorvarix.library.core.coroutines.CoroutineState
import ui.list.BindingViewHolder

class RecentOriginalLoadingViewHolder(
    binding: ProgressBinding11,
    owner: LifecycleOwner,
    presenter: RecentComicOrderViewModel) : BindingViewHolder(binding) {
    val owner: LifecycleOwner = owner
    val presenter: RecentComicOrderViewModel = presenter
    @JvmField var error: CoroutineState.Error? = null
    val observer: ObserverDispatcher = ObserverDispatcher(this, 1)

    /**
     * This is the same observer instance the adapter registers during bind, so that registration
     * is removed here.
     */
    override fun release() {
        presenter.recentOrders.removeObserver(observer)
    }
}
