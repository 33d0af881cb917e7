/*
 * Runs a batch's click and debounced events first, then immediate ones.
 */
package app.events2

suspend fun CreativeSession.dispatchEvents(events: List<Event2>) {
    dispatchDebouncedEvents(events)
    dispatchImmediateEvents(events)
}
