/*
 * Ends a scroll by setting the state back to Initialized, and leaves states other than
 * DateScrolling as they are.
 */
package app.calendar3

class FinishDateScrolling(
    private val viewModel: CalendarViewModel2,
) {
    suspend fun run() {
        viewModel.preferenceState.apply {
            if (value.state != CalendarUiState.DateScrolling) return

            emit(value.copy(state = CalendarUiState.Initialized))
        }
    }
}
