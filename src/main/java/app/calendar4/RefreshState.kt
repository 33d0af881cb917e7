/*
 * Applies a requested screen state to the calendar UI state, but only for the four plain loading
 * states.
 */
package app.calendar4

class RefreshState(
    private val state: ScreenState,
    private val viewModel: CalendarViewModel
) {

    suspend operator fun invoke() {
        when(state) {
            ScreenState.Initialized,
            ScreenState.Initializing,
            ScreenState.Refreshing,
            ScreenState.Empty -> {
                viewModel.uiStateFlow.emit(viewModel.uiStateFlow.value.copy(state = state))
            }
            // These states are ignored here; in this package ResetState, UpdateDate and EmitError
            // set PreferenceInitializing, DateInitializing and Error.
            ScreenState.PreferenceInitializing,
            ScreenState.DateInitializing,
            ScreenState.GenresInitializing,
            ScreenState.GenresError,
            ScreenState.Error,
            ScreenState.Unauthorized -> {}
        }
    }
}
