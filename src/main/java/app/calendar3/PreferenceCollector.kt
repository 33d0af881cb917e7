package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 marks the state initialized with the preference; any other mode stores it and announces it as an event.
class PreferenceCollector(
    val viewModel: CalendarPreferenceViewModel2,
    val mode: Int
) : FlowCollector<CalendarPreference> {
    /**
     * Mode 0 is the initial load and mode 1 is an update after saving. Any other value takes the
     * update path.
     */
    override suspend fun emit(value: CalendarPreference) {
        when (mode) {
            0 -> viewModel.mutableUiState.emit(viewModel.mutableUiState.value.copy(state = InitState.Initialized, preference = value))
            else -> {
                val viewModel2 = this
                val value = value
                // The preference is stored before ReloadMonth is emitted, so event handlers read
                // the new value from state.
                viewModel2.viewModel.mutableUiState.emit(viewModel2.viewModel.mutableUiState.value.copy(preference = value))
                viewModel2.viewModel.getEvents().emit(CalendarEvent.ReloadMonth(value))
            }
        }
    }
}
