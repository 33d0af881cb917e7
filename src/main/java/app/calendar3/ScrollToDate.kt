/*
 * Scrolls to a date found in the loaded calendar by setting the DateScrolling state and then
 * emitting a DateScroll event.
 */
package app.calendar3

class ScrollToDate(
    private val viewModel: CalendarViewModel2,
    private val date: String,
) {
    suspend fun run() {
        viewModel.preferenceState.apply {
            // A scroll can start only from Initialized or during a scroll, and any other state
            // returns without emitting.
            val event = when (value.state) {
                CalendarUiState.Initialized -> DateScroll(date)
                CalendarUiState.DateScrolling -> DateScroll(date)
                else -> return
            }

            val preference = value.calendar?.days?.find { it.date == date }?.date
                ?: return

            emit(value.copy(state = CalendarUiState.DateScrolling, date = preference))
            viewModel.preferenceEvents.emit(event)
        }
    }
}
