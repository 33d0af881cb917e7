/*
 * Moves the preference state to Initialized and clears any stored error.
 */
package app.calendar3

internal suspend fun CalendarViewModel2.markInitialized() {
    preferenceState.emit(preferenceState.value.copy(state = CalendarUiState.Initialized, error = null))
}
