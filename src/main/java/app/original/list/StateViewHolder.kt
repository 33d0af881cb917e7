/*
 * Footer holder whose observer copies each CoroutineState.Error, or null, from presenter.stateLive
 * into error. OriginalListAdapter registers the observer when it binds the footer, and release
 * unregisters it.
 */
package app.original.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.binding.ProgressIndicatorBinding4
import app.main2.MainViewModel
import ui.list.BindingViewHolder
import com.lorvarix.library.core.coroutines.CoroutineState

internal class StateViewHolder(
    binding: ProgressIndicatorBinding4,
    val owner: LifecycleOwner,
    val presenter: MainViewModel
) : BindingViewHolder(binding) {
    /**
     * Created once per holder, so the same instance can be removed and added again.
     */
    val observer = Observer<CoroutineState.Error?> { coroutine ->
        error = coroutine
    }
    // A field: ViewModelProgressBinding (Java) reads it.
    @JvmField var error: CoroutineState.Error? = null

    override fun release() {
        presenter.stateLive.removeObserver(observer)
    }
}
