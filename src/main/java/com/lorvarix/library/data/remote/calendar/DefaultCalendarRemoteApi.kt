/*
 * Implements CalendarRemoteApi by forwarding each call unchanged to a CalendarRemoteApiSpec. It
 * adds no mapping, retry or error handling of its own. Instances are created only through
 * newInstance.
 */
package com.lorvarix.library.data.remote.calendar

import com.lorvarix.library.data.remote.calendar.model.CalendarComicResponse
import com.lorvarix.library.data.remote.calendar.model.CalendarMonthResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

/**
 * The private constructor keeps construction behind the companion's newInstance.
 */
internal class DefaultCalendarRemoteApi private constructor(private val spec: CalendarRemoteApiSpec) : CalendarRemoteApi {
    override suspend fun get(date: String?, preferenceFilter: String?, genreId: String?, offset: Int, limit: Int): PagingServerResponse<CalendarComicResponse> {
        // Arguments pass through by name, so nulls reach the spec as they are. Any exception
        // thrown by the spec propagates to the caller.
        return spec.get(
            date = date,
            preferenceFilter = preferenceFilter,
            genreId = genreId,
            offset = offset,
            limit = limit
        )
    }

    override suspend fun getMonth(
        preferenceFilter: String?,
        preferenceMonth: String?
    ): DataResponse<CalendarMonthResponse> {
        // Same pass-through as get: a null month or filter is handed on unchanged.
        return spec.getMonth(
            preferenceFilter = preferenceFilter,
            preferenceMonth = preferenceMonth
        )
    }

    companion object {
        /**
         * Wraps the given spec, and each call creates a new instance.
         */
        fun newInstance(spec: CalendarRemoteApiSpec): DefaultCalendarRemoteApi {
            return DefaultCalendarRemoteApi(spec)
        }
    }
}
