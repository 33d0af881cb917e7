/*
 * Stores a new date with state DateInitializing, then emits a DateReady effect carrying the same
 * date.
 */
package app.calendar4

class UpdateDate(
    private val viewModel: CalendarViewModel,
    private val date: String
) {

    suspend operator fun invoke() {
        viewModel.uiStateFlow.emit(viewModel.uiStateFlow.value.copy(state = ScreenState.DateInitializing, date = date))
        viewModel.effectChannel.emit(DateReady(date))
    }
}
