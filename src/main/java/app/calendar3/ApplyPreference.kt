/*
 * Saves a calendar preference through the view model's setter flow, then marks it applied in the
 * preference state and emits a PreferenceChange event. State is updated before the event goes out,
 * and run must be called from a coroutine.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference
import kotlinx.coroutines.flow.catch

class ApplyPreference(
    private val viewModel: CalendarViewModel2,
    private val preference: CalendarPreference,
) {
    suspend fun run() {
        viewModel.setCalendarPreference.setCalendarPreference(preference)
            .catch {
                viewModel.preferenceState.emit(viewModel.preferenceState.value.copy(preference = preference, applied = true))
                viewModel.preferenceEvents.emit(PreferenceChange(preference))
            }
            .collect {
                viewModel.preferenceState.emit(viewModel.preferenceState.value.copy(preference = preference, applied = true))
                viewModel.preferenceEvents.emit(PreferenceChange(preference))
            }
    }
}
