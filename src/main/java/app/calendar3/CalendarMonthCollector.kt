/*
 * Receives each loaded calendar month and turns it into UI state. A month with no days becomes
 * Error, and one whose days hold no comics becomes Empty. Otherwise the month is stored in the
 * preference state and announced with a CalendarReady event.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarMonth
import kotlinx.coroutines.flow.FlowCollector

class CalendarMonthCollector(private val viewModel: CalendarViewModel2) : FlowCollector<CalendarMonth> {
    override suspend fun emit(value: CalendarMonth) {
        handleCalendarMonth(value)
    }

    private suspend fun handleCalendarMonth(calendar: CalendarMonth) {
        // Each update copies the current preferenceState value, so fields not named in the copy
        // keep their earlier values.
        if (calendar.days.isEmpty()) {
            viewModel.preferenceState.emit(
                viewModel.preferenceState.value.copy(
                    state = CalendarUiState.Error,
                    error = IllegalStateException("Calendar data is not valid.")
                )
            )
            return
        }
        if (calendar.days.isEmpty()) {
            throw NoSuchElementException("List is empty.")
        }
        // A calendar without any comic on any day is shown as empty.
        if (calendar.days.find { it.comics.isNotEmpty() } == null) {
            viewModel.preferenceState.emit(
                viewModel.preferenceState.value.copy(state = CalendarUiState.Empty, error = null)
            )
            return
        }
        viewModel.preferenceState.emit(viewModel.preferenceState.value.copy(calendar = calendar))
        viewModel.preferenceEvents.emit(CalendarReady(calendar))
    }
}
