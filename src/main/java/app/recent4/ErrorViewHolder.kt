/*
 * Footer holder that copies each value from the presenter's error LiveData into `error`. The
 * footer binding reads `error`, and a container tap runs its retry. The adapter attaches the
 * observer on bind, and release detaches it.
 */
package app.recent4

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.lorvarix.library.core.coroutines.CoroutineState
import app.binding.LoadingIndicatorBinding3
import ui.list.BindingViewHolder
import presenter.RecentBooksPresenter

class ErrorViewHolder(
    b: LoadingIndicatorBinding3, val owner: LifecycleOwner, val presenter: RecentBooksPresenter
) : BindingViewHolder(b) {

    var error: CoroutineState.Error? = null
    val observer = Observer<CoroutineState.Error?> { state -> error = state }

    override fun release() {
        presenter.error().removeObserver(observer)
    }
}
