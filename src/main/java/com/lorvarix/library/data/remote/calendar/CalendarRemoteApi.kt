/*
 * Declares the suspend calls that fetch calendar data: a paged comic list for a date and a monthly
 * summary, both returned as raw response wrappers.
 */
package com.lorvarix.library.data.remote.calendar

import com.lorvarix.library.data.remote.calendar.model.CalendarComicResponse
import com.lorvarix.library.data.remote.calendar.model.CalendarMonthResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

interface CalendarRemoteApi {
    /**
     * offset and limit are required Ints, while every filter argument may be null.
     */
    suspend fun get(date: String?, preferenceFilter: String?, genreId: String?, offset: Int, limit: Int): PagingServerResponse<CalendarComicResponse>

    /**
     * Takes no paging arguments, unlike get.
     */
    suspend fun getMonth(
        preferenceFilter: String?,
        preferenceMonth: String?
    ): DataResponse<CalendarMonthResponse>
}
