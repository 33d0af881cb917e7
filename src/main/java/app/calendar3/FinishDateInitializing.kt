/*
 * Ends date initialization by setting the state to Initialized, but only when the current state is
 * DateInitializing.
 */
package app.calendar3

class FinishDateInitializing(
    private val viewModel: CalendarViewModel2,
) {
    suspend fun run() {
        viewModel.preferenceState.apply {
            if (value.state != CalendarUiState.DateInitializing) return

            emit(value.copy(state = CalendarUiState.Initialized))
        }
    }
}
