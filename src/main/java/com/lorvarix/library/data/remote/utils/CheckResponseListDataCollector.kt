package com.lorvarix.library.data.remote.utils

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.error.HttpError

internal class CheckResponseListDataCollector<T>(private val downstream: FlowCollector<List<T>>) : FlowCollector<DataResponse<List<T>>> {
    override suspend fun emit(value: DataResponse<List<T>>) {
        val data = value.data
        // Only a non-empty List is emitted; null or an empty list fails with HttpError.NotFound.
        if (data == null || data.isEmpty()) throw HttpError.NotFound()
        downstream.emit(data)
    }
}
