/*
 * Forwards the shared events of the fragment's view state to an EventCollector created with 2.
 */
package app.calendar2

import app.calendar.EventCollector

class EventCollector2 constructor(
    private val fragment: SearchTagSectionsFragment,
) {

    public suspend fun run() {
        val fragment = fragment
        fragment.getViewState().getSharedEvents().collect(EventCollector(fragment, 2))
    }
}
