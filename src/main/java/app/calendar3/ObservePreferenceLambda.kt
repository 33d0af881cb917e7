/*
 * Stores each preference as initialized. If the flow fails, it falls back to a default preference
 * instead.
 */
package app.calendar3

import kotlinx.coroutines.flow.catch

suspend fun observePreferenceLambda(viewModel: CalendarPreferenceViewModel2) {
    (viewModel.getPreference() as kotlinx.coroutines.flow.Flow<com.lorvarix.library.data.core.calendar.CalendarPreference>).catch {
        resetPreferenceOnError(viewModel, it)
    }.collect(PreferenceCollector(viewModel, 0))
}
