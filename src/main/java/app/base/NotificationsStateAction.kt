package app.base

import app.util7.LoadState2

/**
 * Resets the list (mode 0) or sets its load state from the current refresh flag.
 */
class NotificationsStateAction(val host: ListFragment, val mode: Int) : () -> Unit {
    /**
     * Mode 0 resets the list; any other mode derives the load state.
     */
    override fun invoke() = when(mode) {
        0 -> host.viewModel.retry()
        else -> host.let {
            it.viewModel.updateState(it.viewModel.state.let {
                when {
                    // A null refresh flag counts as not refreshing, so it yields Initializing.
                    it.value.refresh == true -> LoadState2.Refreshing
                    else -> LoadState2.Initializing
                }
            })
        }
    }
}
