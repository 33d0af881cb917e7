package app.calendar3

import kotlinx.coroutines.flow.catch
import com.lorvarix.library.data.core.calendar.CalendarMonth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * Loads one month for the current filter; does nothing until both filter and month are set.
 */
class CalendarLoader(private val viewModel: CalendarViewModel2) {
    suspend operator fun invoke() {
        val preference = viewModel.preferenceState.value.preference
        val filter = preference?.filter
        val month = viewModel.preferenceState.value.month
        if (filter == null || month == null) {
            return
        }
        // Failures from loading or the start step become Error state with the cause; exceptions
        // thrown inside the collector are not caught here.
        (viewModel.getCalendarMonth.getCalendarMonth(filter.value, month.value) as Flow<CalendarMonth>)
            .onStart { viewModel.startMockupLoading(month) }
            .catch { error ->
                viewModel.preferenceState.emit(
                    viewModel.preferenceState.value.copy(
                        state = CalendarUiState.Error,
                        error = error
                    )
                )
            }
            .collect(CalendarMonthCollector(viewModel))
    }
}
