/*
 * Footer row holder that keeps the latest error from the presenter's events. The adapter registers
 * errorObserver when it binds the footer, and release unregisters it.
 */
package app.membership2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.binding.IndicatorBinding
import app.membership.MembershipViewModel2
import com.lorvarix.library.core.coroutines.CoroutineState
import ui.list.BindingViewHolder

class MembershipFooterViewHolder(
        binding: IndicatorBinding,
        val owner: LifecycleOwner,
        val presenter: MembershipViewModel2
) : BindingViewHolder(binding) {

    var errorState: CoroutineState.Error? = null

    /**
     * Any state that is not an Error, including null, clears errorState.
     */
    val errorObserver = Observer<CoroutineState?> { state ->
        errorState = (state as? CoroutineState.Error)
    }

    override fun release() {
        presenter.events.removeObserver(errorObserver)
    }
}
