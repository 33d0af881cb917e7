/*
 * Suspends while it feeds the publishers flow of the fragment's view model into an EventCollector.
 */
package app.artists

import app.calendar.EventCollector

class CollectPublishersJob(
    val fragment: PublisherTabsFragment
) {
    suspend fun collectPublishers() {
        fragment.viewModelLazy.value.publishers.collect(EventCollector(fragment, 29))
    }
}
