/*
 * Shows a progress or retry row tied to a LiveDataSource. bind attaches a SearchErrorObserver
 * built with this holder to the presenter's live data under the owner's lifecycle, sets a retry
 * click listener and makes this holder the binding's viewModel; release detaches the observer.
 */
package comic.search.ui

import androidx.lifecycle.LifecycleOwner
import app.binding.ProgressIndicatorBinding3
import app.livedata2.LiveDataSource
import com.lorvarix.library.core.coroutines.CoroutineState
import ui.list.BindingViewHolder

class ObservingViewHolder(
    dataBinding: ProgressIndicatorBinding3,
    private val owner: LifecycleOwner,
    private val presenter: LiveDataSource
) : BindingViewHolder(dataBinding) {

    private val observer = SearchErrorObserver(this)

    @JvmField var error: CoroutineState.Error? = null

    /**
     * Call this when the holder is recycled, or the observer stays on the live data until the
     * owner is destroyed.
     */
    override fun release() {
        presenter.liveData.removeObserver(observer)
    }

    fun bind() {
        // re-register so the observer is attached exactly once
        with(presenter.liveData) {
            removeObserver(observer)
            observe(owner, observer)
        }

        // With a binding of another type the safe cast skips the view setup, but the observer is
        // still attached.
        val dataBinding = binding as? ProgressIndicatorBinding3
        dataBinding?.run {
            container.setOnClickListener(SearchRetryClickListener(this@ObservingViewHolder))
            viewModel = this@ObservingViewHolder
            executePendingBindings()
        }
    }
}
