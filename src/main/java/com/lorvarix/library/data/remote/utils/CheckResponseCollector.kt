/*
 * Passes a flow of responses on as Unit signals and fails the flow at the first unsuccessful
 * response.
 */
package com.lorvarix.library.data.remote.utils

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.error.HttpError

internal class CheckResponseCollector<T>(private val downstream: FlowCollector<Unit>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as BaseResponse
        // Throwing here ends the collection, so no Unit is emitted for a failed response.
        if (!response.isSuccess(response.code)) throw HttpError.Fail()
        downstream.emit(Unit)
    }
}
