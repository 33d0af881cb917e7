/*
 * Resets the preference state to PreferenceInitializing, keeping only the isLoaded flag.
 */
package app.calendar3

internal suspend fun CalendarViewModel2.initializePreference() {
    preferenceState.emit(CalendarUiState2(CalendarUiState.PreferenceInitializing, isLoaded = preferenceState.value.isLoaded))
}
