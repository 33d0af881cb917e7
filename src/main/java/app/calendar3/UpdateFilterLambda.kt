/*
 * Saves a changed filter through setPreference. PreferenceCollector mode 1 stores each returned
 * preference and emits ReloadMonth.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference
import kotlinx.coroutines.flow.catch

suspend fun updateFilterLambda(viewModel: CalendarPreferenceViewModel2, filter: CalendarPreference.Filter) {
    val current = viewModel.mutableUiState.value.preference
    // Skips the update when no preference is loaded or the filter is unchanged.
    if (current != null && current.filter != filter) {
        (viewModel.setPreference.setCalendarPreference(current.copy(filter = filter)) as kotlinx.coroutines.flow.Flow<CalendarPreference>).catch {
        }.collect(PreferenceCollector(viewModel, 1))
    }
}
