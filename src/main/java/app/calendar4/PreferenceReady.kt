/*
 * UI event that wraps one CalendarPreference once it is ready.
 */
package app.calendar4

import com.lorvarix.library.data.core.calendar.CalendarPreference

data class PreferenceReady(val preference: CalendarPreference): ComicUiEvent()
