package app.collections.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.binding.CircularProgressBinding
import app.collections.CollectionsViewModel2
import com.lorvarix.library.core.coroutines.CoroutineState
import ui.list.BindingViewHolder

/**
 * Refresh view holder binding UI state.
 */
class RefreshViewHolder(
    binding: CircularProgressBinding,
    val owner: LifecycleOwner,
    val presenter: CollectionsViewModel2,
) : BindingViewHolder(binding) {
    /** Observer for error state. */
    val observer = Observer<CoroutineState> { state ->
        error = (state as? CoroutineState.Error)
    }

    /** Error state. */
    var error: CoroutineState.Error? = null
        /**
         * Only the observer writes this. Any non-error state resets it to null, which clears a
         * previous error.
         */
        private set

    override fun release() {
        // Detaching here keeps the shared result from holding this holder after release.
        presenter.result.removeObserver(observer)
    }
}
