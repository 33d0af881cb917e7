/*
 * UI state that pairs an init state with the current preference; the view model starts with both
 * set to null.
 */
package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference

data class UiModel(val state: InitState?, val preference: CalendarPreference?)
