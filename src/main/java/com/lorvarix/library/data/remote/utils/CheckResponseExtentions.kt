/*
 * Adds Flow operators that validate server responses. Each one builds a new cold flow that
 * collects the upstream with one of the checking collectors, passing its own collector as their
 * downstream. The checks run on every emission, and their exceptions reach whoever collects the
 * returned flow.
 */
package com.lorvarix.library.data.remote.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

fun <T : BaseResponse> Flow<T>.checkResponse(): Flow<Unit> = flow {
    collect(CheckResponseCollector(this))
}

fun <T : BaseResponse> Flow<T>.checkResponse(errors: Map<Int, Throwable>): Flow<Unit> = flow {
    // Here this is the new flow's collector, and this@checkResponse is the upstream passed as the
    // source argument.
    collect(CheckResponseMapCollector(this, errors, this@checkResponse))
}

fun <T> Flow<DataResponse<T>>.checkResponseData(): Flow<T> = flow {
    collect(CheckResponseDataCollector(this))
}

fun <T> Flow<DataResponse<List<T>>>.checkResponseListData(): Flow<List<T>> = flow {
    collect(CheckResponseListDataCollector(this))
}

fun <T> Flow<PagingServerResponse<T>>.checkResponsePagingData(offset: Int, limit: Int): Flow<PagingResponse<T>> = flow {
    collect(CheckResponsePagingDataCollector(this, offset, limit))
}

fun <T> Flow<PagingServerResponse<T>>.checkResponseTimestampPagingData(timestamp: Long?, limit: Int): Flow<PagingResponse<T>> = flow {
    collect(CheckResponseTimestampPagingDataCollector(this, timestamp, limit))
}
