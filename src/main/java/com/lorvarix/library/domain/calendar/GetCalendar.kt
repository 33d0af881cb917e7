/*
 * Declares the calendar listing query, with results typed only as Flow<*>.
 */
package com.lorvarix.library.domain.calendar

import kotlinx.coroutines.flow.Flow

interface GetCalendar {

    fun getCalendar(date: String, platform: String?, genreId: String, offset: Int, limit: Int): Flow<*>
}
