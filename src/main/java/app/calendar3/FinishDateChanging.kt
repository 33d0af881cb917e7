/*
 * Ends a date change by setting the state back to Initialized, and leaves any state other than
 * DateChanging unchanged.
 */
package app.calendar3

class FinishDateChanging(
    private val viewModel: CalendarViewModel2,
) {
    suspend fun run() {
        viewModel.preferenceState.apply {
            if (value.state != CalendarUiState.DateChanging) return

            emit(value.copy(state = CalendarUiState.Initialized))
        }
    }
}
