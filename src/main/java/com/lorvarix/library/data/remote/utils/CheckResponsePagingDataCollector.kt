/*
 * Maps each PagingServerResponse to a PagingResponse, fills in missing fields and rejects negative
 * codes.
 */
package com.lorvarix.library.data.remote.utils

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse
import com.lorvarix.library.data.remote.response.error.HttpError

internal class CheckResponsePagingDataCollector<T>(
    private val downstream: FlowCollector<PagingResponse<T>>,
    private val offset: Int,
    private val limit: Int,
) : FlowCollector<PagingServerResponse<T>> {
    override suspend fun emit(value: PagingServerResponse<T>) {
        val response = value
        // The count falls back from totalCount to count to 0, a null data becomes an empty list
        // and a null hasNext becomes false.
        val result = with(response) { PagingResponse(code, totalCount ?: count ?: 0, data ?: emptyList(), hasNext ?: false) }.also {
            if (it.code < 0) throw HttpError.Fail()
        }.let {
            // On the first page the count is taken from the data size when the limit covers the
            // whole set, e.g. limit 20, count 15 and 12 items give count 12.
            if (offset == 0 && limit >= it.count)
                PagingResponse(it.code, it.data.size, it.data, it.hasNext)
            else
                it
        }
        downstream.emit(result)
    }
}
