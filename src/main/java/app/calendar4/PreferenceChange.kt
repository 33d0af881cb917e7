/*
 * UI event that wraps one CalendarPreference under the change name.
 */
package app.calendar4

import com.lorvarix.library.data.core.calendar.CalendarPreference

data class PreferenceChange(val preference: CalendarPreference): ComicUiEvent()
