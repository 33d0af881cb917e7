/*
 * Emits ErrorRetryEvent only while the current screen state is Error, and does nothing otherwise.
 */
package app.calendar4

class ErrorRetryEmitter(
    private val viewModel: CalendarViewModel
) {
    suspend operator fun invoke() {
        if (viewModel.uiStateFlow.value.state == ScreenState.Error) {
            viewModel.effectChannel.emit(ErrorRetryEvent)
        }
    }
}
