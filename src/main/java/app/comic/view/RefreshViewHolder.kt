/*
 * Footer holder whose observer ComicAdapter attaches to presenter.userState on each bind. release
 * detaches it. The holder is also the footer layout's binding model, exposing error.
 */
package app.comic.view

import androidx.lifecycle.LifecycleOwner
import app.binding.ProgressBinding10
import app.original.list.ObserverDispatcher
import app.subscriptions.ComicSubscriptionsViewModel
import com.lorvarix.library.core.coroutines.CoroutineState
import ui.list.BindingViewHolder

class RefreshViewHolder(
    binding: ProgressBinding10,
    val owner: LifecycleOwner,
    val presenter: ComicSubscriptionsViewModel
) : BindingViewHolder(binding) {

    @JvmField var error: CoroutineState.Error? = null

    val observer = ObserverDispatcher(this, 16)

    override fun release() {
        presenter.userState.removeObserver(observer)
    }
}
