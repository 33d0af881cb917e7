/*
 * Stores the refresh flag in the UI state, then signals eventChannel with Unit.
 */
package app.calendar4

class SetRefreshingState(
        val viewModel: CalendarViewModel,
        val refresh: Boolean
) {

    suspend fun run() {
        viewModel.uiStateFlow.emit(
            viewModel.uiStateFlow.value.copy(
                refresh = refresh
            )
        )
        viewModel.eventChannel.emit(Unit)
    }
}
