/*
 * Footer holder for the coin charge list, carrying the presenter, the lifecycle owner and the
 * observer that the adapter subscribes to the presenter's title.
 */
package app.coin.charge

import androidx.lifecycle.LifecycleOwner
import app.binding.ProgressDialogBinding
import app.original.list.ObserverDispatcher
import app.ui.viewmodel.BaseViewModel
import ui.list.BindingViewHolder
import com.lorvarix.library.core.coroutines.CoroutineState

class CoinChargeActionViewHolder(
    binding: ProgressDialogBinding,
    val owner: LifecycleOwner,
    val presenter: BaseViewModel
) : BindingViewHolder(binding) {

    val observer = ObserverDispatcher(this, 3)

    @JvmField
    var error: CoroutineState.Error? = null

    /**
     * Detaches the title observer so a released footer stops receiving updates.
     */
    override fun release() {
        presenter.title.removeObserver(observer)
    }
}
