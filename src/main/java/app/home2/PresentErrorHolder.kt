/*
 * Footer row holder for the present list: while bound, its observer copies the presenter's latest
 * footer error into error, and release detaches that observer.
 */
package app.home2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.binding.ProgressBinding
import app.main.viewmodel.BaseRewardViewModel
import ui.list.BindingViewHolder
import com.lorvarix.library.core.coroutines.CoroutineState

internal class PresentErrorHolder(binding: ProgressBinding,
    internal val owner: LifecycleOwner,
    internal val errorPresenter: BaseRewardViewModel) : BindingViewHolder(binding) {

    var error: CoroutineState.Error? = null

    /**
     * The adapter's footer bind removes this observer before re-observing, so a rebind never
     * registers it twice.
     */
    internal val retryObserver: Observer<CoroutineState.Error?> = Observer {
        error = it
    }

    override fun release() {
        errorPresenter.footerState().removeObserver(retryObserver)
    }
}
