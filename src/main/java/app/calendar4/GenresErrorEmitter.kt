/*
 * Emits GenresErrorEvent only while the current screen state is GenresError, and does nothing
 * otherwise.
 */
package app.calendar4

class GenresErrorEmitter(
    private val viewModel: CalendarViewModel
) {
    suspend operator fun invoke() {
        if (viewModel.uiStateFlow.value.state == ScreenState.GenresError) {
            viewModel.effectChannel.emit(GenresErrorEvent)
        }
    }
}
