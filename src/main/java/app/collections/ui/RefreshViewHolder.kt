package app.collections.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.binding.CircularProgressBinding2
import app.collections.CollectionsViewModel2
import com.lorvarix.library.core.coroutines.CoroutineState
import ui.list.BindingViewHolder

/**
 * Refresh view holder binding UI state.
 */
class RefreshViewHolder(
    binding: CircularProgressBinding2,
    val owner: LifecycleOwner,
    val presenter: CollectionsViewModel2,
) : BindingViewHolder(binding) {
    /** Observer for error state. */
    val observer = Observer<CoroutineState> { state ->
        error = (state as? CoroutineState.Error)
    }

    /** Error state. */
    // Only the observer writes this. Any non-error state resets it to null, which clears a
    // previous error. A field, as ProgressBinding6 (Java) reads it.
    @JvmField var error: CoroutineState.Error? = null

    override fun release() {
        // Detaching here keeps the shared result from holding this holder after release.
        presenter.result.removeObserver(observer)
    }
}
