/*
 * Footer row holding the loading binding. The adapter attaches observer to presenter.loading when
 * it binds this row, and release detaches it, so the observer does not outlive the row.
 */
package app.coin.ui

import androidx.lifecycle.LifecycleOwner
import app.binding.ProgressBinding2
import app.coin.CoinPurchaseViewModel
import app.original.list.ObserverDispatcher
import com.lorvarix.library.core.coroutines.CoroutineState
import ui.list.BindingViewHolder

class ButtonViewHolder(binding: ProgressBinding2, val owner: LifecycleOwner,
    val presenter: CoinPurchaseViewModel):
    BindingViewHolder(binding) {

    val observer = ObserverDispatcher(this, 4)

    @JvmField
    var lastError: CoroutineState.Error? = null

    override fun release() {
        presenter.loading.removeObserver(observer)
    }
}
