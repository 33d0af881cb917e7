/*
 * Declares calendar data access: offset/limit-paged daily listings, month lookups, and reading or
 * storing a CalendarPreference, each exposed as an untyped Flow.
 */
package com.lorvarix.library.data.calendar

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.calendar.CalendarPreference

interface CalendarRepository {

    fun get(date: String, time: String?, genreId: String, offset: Int, limit: Int): Flow<*>

    fun getMonth(month: String?, preferenceMonth: String): Flow<*>

    fun getCachedCalendar(): Flow<*>

    fun cachePreference(preference: CalendarPreference): Flow<*>
}
