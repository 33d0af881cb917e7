/*
 * Passes each view model event to a ViewEventCollector for this fragment until the coroutine is
 * cancelled.
 */
package app.artist.detail

import app.ixvafen.ViewEventCollector

class EventCollector(
    private val fragment: ArtistFragment,
) {
    suspend fun collect() {
        val viewEventCollector = ViewEventCollector(fragment, 3)
        fragment.viewModel.eventFlow.collect(viewEventCollector)
    }

}
