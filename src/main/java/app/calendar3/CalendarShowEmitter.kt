/*
 * Emits a CalendarShow event for the stored preference and the given date, and does nothing while
 * no preference is set.
 */
package app.calendar3

class CalendarShowEmitter(
    private val viewModel: CalendarViewModel2,
    private val date: String
) {
    suspend operator fun invoke() {
        val preference = viewModel.preferenceState.value.preference ?: return
        viewModel.preferenceEvents.emit(CalendarShow(preference, date))
    }
}
