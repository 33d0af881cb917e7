/*
 * Feeds each UI state to StateCollector kind 1 while the view is at least STARTED.
 */
package app.comicdata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun DownloadListFragment.launchEditState() {
    this.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiState.collect(StateCollector(this@launchEditState, 1))
    }
}
