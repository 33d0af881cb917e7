/*
 * Picks the get or set preference use case by whether a preference was given, then sends that
 * flow's values to the preference handler of StateCollector.
 */
package app.calendar4

import com.lorvarix.library.data.core.calendar.CalendarPreference
import kotlinx.coroutines.flow.onStart

class PreferenceFilterLoader(
    val preference: CalendarPreference?,
    val viewModel: CalendarViewModel
) {
    suspend fun load() {
        val s = if (this.preference == null) {
            viewModel.getCalendarPreferenceUseCase()
        } else {
            viewModel.setCalendarPreferenceUseCase(this.preference)
        }
        // The later onStart runs first, so PreferenceFlowStart runs, then PreferenceLoadStart,
        // then the upstream flow.
        s
            .onStart(PreferenceLoadStart(viewModel))
            .onStart(PreferenceFlowStart(viewModel))
            .collect(StateCollector(viewModel, 0))
    }
}
