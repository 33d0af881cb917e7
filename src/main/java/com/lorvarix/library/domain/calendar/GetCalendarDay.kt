/*
 * Declares a calendar-day query over token, date, genre, filter, page and size, returning an
 * untyped flow.
 */
package com.lorvarix.library.domain.calendar

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.calendar.CalendarFilter

import kotlinx.coroutines.flow.Flow

interface GetCalendarDay {

    fun getCalendarDay(token: AuthToken, date: Long, genre: String, filter: CalendarFilter, page: Int, size: Int): Flow<*>

}
