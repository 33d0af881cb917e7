/*
 * Moves the calendar UI state to Error, storing the throwable and keeping every other field.
 */
package app.calendar4

class EmitError(
    private val viewModel: CalendarViewModel,
    private val error: Throwable
) {

    suspend operator fun invoke() {
        viewModel.uiStateFlow.emit(viewModel.uiStateFlow.value.copy(state = ScreenState.Error, error = error))
    }
}
