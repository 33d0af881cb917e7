/*
 * Declares caching a CalendarPreference; the element type of the result flow is left
 * star-projected.
 */
package com.lorvarix.library.domain.calendar

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.calendar.CalendarPreference

interface SetCalendarPreference {

    fun setCalendarPreference(preference: CalendarPreference): Flow<*>
}
