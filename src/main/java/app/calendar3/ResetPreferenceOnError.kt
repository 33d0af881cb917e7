/*
 * Marks the UI state initialized with a default CalendarPreference. The error itself is ignored.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference

suspend fun resetPreferenceOnError(viewModel: CalendarPreferenceViewModel2, it: Throwable) {
    viewModel.mutableUiState.emit(viewModel.mutableUiState.value.copy(state = InitState.Initialized, preference = CalendarPreference()))
}
