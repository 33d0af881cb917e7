/*
 * Receives preferences from CalendarPreferenceViewModel's flows and writes them into that view
 * model's stateFlow.
 */
package app.calendar4

import com.lorvarix.library.data.core.calendar.CalendarPreference
import kotlinx.coroutines.flow.FlowCollector

// kind 0 collects the loaded preference; any other kind collects a saved one
class PreferenceCollector(
    private val kind: Int,
    private val viewModel: CalendarPreferenceViewModel,
) : FlowCollector<CalendarPreference> {

    override suspend fun emit(value: CalendarPreference) {
        when (kind) {
            0 -> {
                // This replaces the whole model, so any earlier load state becomes Initialized.
                viewModel.stateFlow.emit((UiModel(state = LoadState2.Initialized, preference = value)))
            }
            else -> savePreference(value)
        }
    }

    suspend fun savePreference(preference: CalendarPreference) {
        val value = viewModel.stateFlow.value
        // Only the preference changes here; the current load state is kept, and the change event
        // is emitted after stateFlow already holds the new preference.
        viewModel.stateFlow.emit(UiModel(state = value.state, preference = preference))
        viewModel.mutableEvents.emit(PreferenceFilterChange(preference = preference))
    }
}
