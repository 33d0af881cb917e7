/*
 * The footer holder owns the observer that the adapter registers on presenter.searchResultsFlag,
 * removes that observer on release, and carries a mutable lastError field.
 */
package app.fragment3

import androidx.lifecycle.LifecycleOwner
import app.binding.ProgressIndicatorBinding
import app.original.list.ObserverDispatcher
import app.recents.ComicRecentsViewModel as RecentsPresenter
import com.lorvarix.library.core.coroutines.CoroutineState
import ui.list.BindingViewHolder

internal class RecentsRefreshViewHolder(binding: ProgressIndicatorBinding, val owner: LifecycleOwner, val presenter: RecentsPresenter) : BindingViewHolder(binding) {
    @JvmField var lastError: CoroutineState.Error? = null

    val observer = ObserverDispatcher(this, 14)

    override fun release(): Unit {
        // Undoes the registration made on each footer bind.
        presenter.searchResultsFlag.removeObserver(observer)
    }
}
