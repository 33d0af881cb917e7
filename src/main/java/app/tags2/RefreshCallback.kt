/*
 * Updates the tag list's view model on a no-argument call. Mode 0 resets it; any other mode sets
 * Refreshing when the current selection's refresh flag is true, and Initializing otherwise.
 */
package app.tags2

import app.comment.LoadStatus
import app.comment.UiModel2

class RefreshCallback(
    private val tagListFragment: TagListFragment,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                tagListFragment.viewModel.reset()
            }
            else -> {
                val vm = tagListFragment.viewModel
                val flag = (vm.selection.value as UiModel2).refresh
                val status = if (flag == true) LoadStatus.Refreshing else LoadStatus.Initializing
                vm.setStatus(status)
            }
        }
    }
}
