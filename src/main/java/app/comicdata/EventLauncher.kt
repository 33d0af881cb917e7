/*
 * Feeds navigation effects to StateCollector kind 0, collecting only while the view is started.
 */
package app.comicdata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun DownloadListFragment.launchEvents() {
    this.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.navigationEffects.collect(StateCollector(this@launchEvents, 0))
    }
}
