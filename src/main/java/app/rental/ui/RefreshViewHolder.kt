/*
 * Keeps the footer binding together with the lifecycle owner and view model that its bind uses,
 * plus a RentalErrorObserver built on this holder and the last error recorded.
 */
package app.rental.ui

import androidx.lifecycle.LifecycleOwner
import app.binding.ProgressBinding5
import app.feed.ComicRentalViewModel
import com.lorvarix.library.core.coroutines.CoroutineState
import ui.list.BindingViewHolder

class RefreshViewHolder(binding: ProgressBinding5, val owner: LifecycleOwner,
                        val presenter: ComicRentalViewModel): BindingViewHolder(binding) {

    val observer = RentalErrorObserver(this)
    @JvmField
    var lastError: CoroutineState.Error? = null

    /**
     * Detaches the footer's observer from orderLiveData (the page loads' error).
     */
    override fun release() {
        presenter.orderLiveData.removeObserver(observer)
    }

}
