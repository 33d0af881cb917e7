/*
 * Marks the screen Initialized and drops the subscription comic, keeping every other state field.
 */
package app.calendar4

class SetInitializedState(
        val viewModel: CalendarViewModel
) {
    suspend fun run() {
        viewModel.uiStateFlow.emit(
            viewModel.uiStateFlow.value.copy(
                state = ScreenState.Initialized,
                subscriptionComic = null
            )
        )
    }
}
