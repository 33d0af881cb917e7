/*
 * Stores each collected preference in the view model's preference state before emitting
 * PreferenceReady, so any listener that reacts to the event already finds the new preference in
 * state.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceCollector2(private val viewModel: CalendarViewModel2) : FlowCollector<CalendarPreference> {
    override suspend fun emit(value: CalendarPreference) = with(viewModel) {
        preferenceState.emit(preferenceState.value.copy(preference = value))
        preferenceEvents.emit(PreferenceReady(value))
    }
}
