package com.lorvarix.library.data.remote.utils

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.error.HttpError

internal class CheckResponseListDataCollector<T>(private val downstream: FlowCollector<Any>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = (value as DataResponse<*>).data
        // Only a non-empty List is emitted; null, an empty list or non-list data fails with
        // HttpError.NotFound.
        when (data) {
            is List<*> -> if (data.isEmpty()) throw HttpError.NotFound()
            else -> throw HttpError.NotFound()
        }
        downstream.emit(data)
    }
}
