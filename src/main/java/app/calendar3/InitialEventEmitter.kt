/*
 * Emits InitialLoadEvent on the view model's event stream without checking any state.
 */
package app.calendar3

class InitialEventEmitter(private val viewModel: CalendarViewModel2) {
    suspend operator fun invoke() {
        viewModel.preferenceEvents.emit(CalendarEvent.InitialLoadEvent)
    }
}
