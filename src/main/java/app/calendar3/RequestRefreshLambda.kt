/*
 * Emits RequestRefresh on the event flow. It is dropped if nothing collects.
 */
package app.calendar3

suspend fun requestRefreshLambda(viewModel: CalendarPreferenceViewModel) {
    viewModel.eventChannel.emit(CalendarEvent.RequestRefresh)
}
