/*
 * Loads the stored preference, or saves a given initial one, and passes each result to
 * PreferenceCollector2. The state is set to initializing before the first value. Any upstream
 * failure falls back to the default preference.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun CalendarViewModel2.loadPreferenceFlow(initialPreference: CalendarPreference?) {
    val source: Flow<CalendarPreference> =
        (if (initialPreference == null) getCalendarPreference()
        else setCalendarPreference.setCalendarPreference(initialPreference)) as Flow<CalendarPreference>

    source
        .onStart { initializePreference() }
        .catch { this@loadPreferenceFlow.resetPreferenceOnError() }
        .collect(PreferenceCollector2(this))
}
