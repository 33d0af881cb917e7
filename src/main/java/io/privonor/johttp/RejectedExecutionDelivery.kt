/*
 * Reports a rejected execution to an optional error callback, then clears the call.
 */
package io.privonor.johttp

import java.util.concurrent.RejectedExecutionException

internal class RejectedExecutionDelivery(
    private val callback: ((HttpError) -> Unit)?,
    private val exception: RejectedExecutionException,
    private val call: Call<*>,
) : () -> Unit {
    override operator fun invoke() {
        // The rejection exception is wrapped as an unknown error, so the callback only receives
        // HttpError values.
        callback?.invoke(HttpError.Unknown(exception))
        call.clear()
    }
}
