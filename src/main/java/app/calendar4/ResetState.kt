/*
 * Replaces the calendar UI state with a fresh one built from defaults and set to
 * PreferenceInitializing.
 */
package app.calendar4

class ResetState(
    private val viewModel: CalendarViewModel
) {

    suspend operator fun invoke() {
        viewModel.uiStateFlow.emit(CalendarUiState(state = ScreenState.PreferenceInitializing))
    }
}
