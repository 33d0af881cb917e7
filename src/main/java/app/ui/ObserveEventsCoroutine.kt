/*
 * Forwards each event from the fragment's view model to an EventCollector.
 */
package app.ui

import app.calendar.EventCollector

class ObserveEventsCoroutine(private val ref: DownloadDialogFragment) {
    suspend operator fun invoke() {
        ref.viewModel.events.collect(EventCollector(ref, 4))
    }
}
