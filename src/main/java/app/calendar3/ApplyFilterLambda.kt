/*
 * Publishes a new preference state wrapping the given saved state, which may be null.
 */
package app.calendar3

suspend fun applyFilterLambda(viewModel: CalendarPreferenceViewModel, filterState: SavedState?) {
    viewModel.preferenceState.emit(CalendarPreferenceState(filterState))
}
