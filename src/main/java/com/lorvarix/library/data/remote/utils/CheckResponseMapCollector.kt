package com.lorvarix.library.data.remote.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.error.HttpError

internal class CheckResponseMapCollector<T>(
    private val downstream: FlowCollector<Unit>,
    private val errors: Map<Int, Throwable>,
    private val source: Flow<BaseResponse>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as BaseResponse
        // Codes listed in errors fail with their mapped Throwable before anything is emitted;
        // other failing codes fail with HttpError.Fail, as checkResponse() does.
        if (errors.containsKey(response.code)) throw errors[response.code] ?: HttpError.Fail()
        if (!response.isSuccess(response.code)) throw HttpError.Fail()
        downstream.emit(Unit)
    }
}
