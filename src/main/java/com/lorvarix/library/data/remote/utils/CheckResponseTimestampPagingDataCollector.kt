/*
 * Maps each PagingServerResponse to a PagingResponse for timestamp-based paging, where a null
 * timestamp marks the first page.
 */
package com.lorvarix.library.data.remote.utils

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.response.error.HttpError

internal class CheckResponseTimestampPagingDataCollector<T>(
    private val downstream: FlowCollector<PagingResponse<T>>,
    private val timestamp: Long?,
    private val limit: Int,
) : FlowCollector<PagingServerResponse<T>> {
    override suspend fun emit(value: PagingServerResponse<T>) {
        val response = value
        // Missing fields fall back the same way: totalCount, then count, then 0; an empty list for
        // data; false for hasNext.
        val result: PagingResponse<T> = PagingResponse(response.code, response.totalCount ?: response.count ?: 0, response.data ?: emptyList(), response.hasNext ?: false).also {
            // A negative code fails the flow before anything is emitted.
            if (it.code < 0) throw HttpError.Fail()
        }.let {
            // If the limit covers the whole set on the first page, data.size replaces the count,
            // e.g. limit 20, count 15 and 12 items give 12; later pages keep the server count.
            if (timestamp == null && limit >= it.count)
                PagingResponse(it.code, it.data.size, it.data, it.hasNext)
            else
                it
        }
        downstream.emit(result)
    }
}
