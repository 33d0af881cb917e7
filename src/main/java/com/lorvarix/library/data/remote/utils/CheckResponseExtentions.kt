package com.lorvarix.library.data.remote.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.lorvarix.library.data.remote.response.BaseResponse

/**
 * Emits Unit for each response whose code passes isSuccess; any other code ends the flow with
 * HttpError.Fail.
 */
fun <T : BaseResponse> Flow<T>.checkResponse(): Flow<Unit> = flow {
    collect(CheckResponseCollector(this))
}

fun <T : BaseResponse> Flow<T>.checkResponse(errors: Map<Int, Throwable>): Flow<Unit> = flow {
    collect(CheckResponseMapCollector(this, errors, this@checkResponse))
}

fun <T> Flow<T>.checkResponseData(): Flow<Any> = flow {
    collect(CheckResponseDataCollector(this))
}

fun <T> Flow<T>.checkResponseListData(): Flow<Any> = flow {
    collect(CheckResponseListDataCollector(this))
}

/**
 * offset and limit only decide whether the first page's count is replaced by the number of items
 * received.
 */
fun <T> Flow<T>.checkResponsePagingData(offset: Int, limit: Int): Flow<Any> = flow {
    collect(CheckResponsePagingDataCollector(this, offset, limit))
}

fun <T> Flow<T>.checkResponseTimestampPagingData(timestamp: Long?, limit: Int): Flow<Any> = flow {
    collect(CheckResponseTimestampPagingDataCollector(this, timestamp, limit))
}
