/*
 * Declares the calendar preference cache, with reads and writes each returned as a Flow.
 */
package com.lorvarix.library.data.cache.calendar

import com.lorvarix.library.data.core.calendar.CalendarPreference
import kotlinx.coroutines.flow.Flow

interface CalendarCacheDataSource {

    fun getPreference(): Flow<CalendarPreference>

    fun setPreference(preference: CalendarPreference): Flow<CalendarPreference>

}
