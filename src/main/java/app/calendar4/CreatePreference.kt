/*
 * Puts a default CalendarPreference into the calendar UI state, then announces it as a
 * PreferenceReady effect.
 */
package app.calendar4

import com.lorvarix.library.data.core.calendar.CalendarPreference

class CreatePreference(private val viewModel: CalendarViewModel) {

    suspend operator fun invoke() {
        val preference = CalendarPreference()
        viewModel.uiStateFlow.emit(viewModel.uiStateFlow.value.copy(preference = preference))
        viewModel.effectChannel.emit(PreferenceReady(preference))
    }
}
