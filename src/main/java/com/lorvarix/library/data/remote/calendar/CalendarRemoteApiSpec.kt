/*
 * Maps the calendar API onto Retrofit GET requests, turning each argument into a query parameter.
 * It extends CalendarRemoteApi so that a Retrofit-built instance can serve as the API directly.
 */
package com.lorvarix.library.data.remote.calendar

import com.lorvarix.library.data.remote.calendar.model.CalendarComicResponse
import com.lorvarix.library.data.remote.calendar.model.CalendarMonthResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface CalendarRemoteApiSpec: CalendarRemoteApi {
    /**
     * preferenceFilter is sent as "state" and genreId as "genre". Retrofit leaves out any query
     * parameter whose value is null.
     */
    @GET("calendar/details")
    override suspend fun get(
        @Query("date") date: String?,
        @Query("state") preferenceFilter: String?,
        @Query("genre") genreId: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): PagingServerResponse<CalendarComicResponse>

    /**
     * size=10 is fixed in the path, so every month request carries it alongside state and month.
     */
    @GET("calendar?size=10")
    override suspend fun getMonth(
        @Query("state") preferenceFilter: String?,
        @Query("month") preferenceMonth: String?
    ): DataResponse<CalendarMonthResponse>
}
