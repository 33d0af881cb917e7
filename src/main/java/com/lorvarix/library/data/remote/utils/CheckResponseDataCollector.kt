/*
 * Unwraps the data payload of each DataResponse for the downstream collector. It fails the flow
 * instead when a specific server code arrives or when there is no payload.
 */
package com.lorvarix.library.data.remote.utils

import kotlinx.coroutines.flow.FlowCollector
import app.logging.Sentinel
import app.error3.WrappedException
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.error.HttpError

internal class CheckResponseDataCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<DataResponse<T>> {
    override suspend fun emit(value: DataResponse<T>) {
        // first payment cancelled, retry error
        if (value.code == -19409) {
            Sentinel.log("RESPONSE_FIRST_PAYMENT_CANCELLED_RETRY_ERROR: ${value.code}, ${value.description}")
            // The code and description are logged before the description is rethrown, so nothing
            // is emitted for this response.
            throw WrappedException(value.description, null)
        }
        val data = value.data
        // A null payload throws HttpError.NotFound, so downstream only ever receives non-null T
        // values.
        downstream.emit(data ?: throw HttpError.NotFound())
    }
}
