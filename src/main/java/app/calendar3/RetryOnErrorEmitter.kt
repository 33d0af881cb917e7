/*
 * Emits RetryEvent only while the UI state is Error; in any other state the call does nothing.
 */
package app.calendar3

class RetryOnErrorEmitter(private val viewModel: CalendarViewModel2) {
    suspend operator fun invoke() {
        if (viewModel.preferenceState.value.state == CalendarUiState.Error) {
            viewModel.preferenceEvents.emit(CalendarEvent.RetryEvent)
        }
    }
}
