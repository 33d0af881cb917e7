/*
 * UI event that wraps the CalendarPreference to be shown.
 */
package app.calendar4

import com.lorvarix.library.data.core.calendar.CalendarPreference

data class PreferenceShow(val preference: CalendarPreference): ComicUiEvent()
