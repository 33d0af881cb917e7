/*
 * Holds the paging footer's binding with the owner and presenter that the adapter uses to observe
 * balanceLiveData. release removes that observer, so a released holder gets no further balance
 * updates.
 */
package app.coin.ui2

import androidx.lifecycle.LifecycleOwner
import app.binding.ProgressBinding3
import app.coin.viewmodel.CoinStateViewModel
import app.original.list.ObserverDispatcher
import com.lorvarix.library.core.coroutines.CoroutineState
import ui.list.BindingViewHolder

internal class CoinUsageRetryViewHolder(binding: ProgressBinding3, val owner: LifecycleOwner, val presenter: CoinStateViewModel) : BindingViewHolder(binding) {
    @JvmField
    var lastError: CoroutineState.Error? = null
    val observer = ObserverDispatcher(this, 5)

    override fun release() {
        presenter.balanceLiveData.removeObserver(this.observer)
    }
}
