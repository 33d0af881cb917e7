/*
 * Moves the calendar to a date found in the loaded month by setting the DateChanging state and
 * then emitting a DateChange event.
 */
package app.calendar3

class ChangeDateAction(
    private val viewModel: CalendarViewModel2,
    private val date: String,
) {
    suspend fun run() {
        viewModel.preferenceState.apply {
            val event = when (value.state) {
                CalendarUiState.Initialized -> DateChange(date)
                CalendarUiState.DateChanging -> DateChange(date)
                else -> return
            }

            // A null calendar, or a date that is not in it, leaves the state untouched.
            val preference = value.calendar?.days?.find { it.date == date }?.date
                ?: return

            emit(value.copy(state = CalendarUiState.DateChanging, date = preference))
            viewModel.preferenceEvents.emit(event)
        }
    }
}
