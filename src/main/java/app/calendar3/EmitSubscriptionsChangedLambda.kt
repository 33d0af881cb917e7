/*
 * Sends SubscriptionsChanged on the preference view model's event flow.
 */
package app.calendar3

suspend fun emitSubscriptionsChangedLambda(viewModel: CalendarPreferenceViewModel2) {
    viewModel.getEvents().emit(CalendarEvent.SubscriptionsChanged)
}
