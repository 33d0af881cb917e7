/*
 * Declares the calendar data source, which exposes results as Flows of core models
 * (PagingResponse<Comic>, CalendarMonth) instead of raw response wrappers.
 */
package com.lorvarix.library.data.remote.calendar

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.calendar.CalendarMonth
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.calendar.model.CalendarMonthResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import kotlinx.coroutines.flow.Flow

interface CalendarRemoteDataSource {
    /**
     * Unlike CalendarRemoteApi.get, date and genreId must be non-null here; only preferenceFilter
     * may be null.
     */
    fun get(date: String, preferenceFilter: String?, genreId: String, offset: Int, limit: Int): Flow<PagingResponse<Comic>>

    /**
     * preferenceMonth is non-null, while preferenceFilter may be null.
     */
    fun getMonth(
        preferenceFilter: String?,
        preferenceMonth: String
    ): Flow<CalendarMonth>
}
