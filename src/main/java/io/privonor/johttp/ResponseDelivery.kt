/*
 * Passes a finished response to an optional callback, then clears the call either way.
 */
package io.privonor.johttp

internal class ResponseDelivery<T : Any>(
    private val callback: ((Response<T>) -> Unit)?,
    private val response: Response<T>,
    private val call: Call<T>,
) : () -> Unit {
    override operator fun invoke() {
        callback?.invoke(response)
        call.clear()
    }
}
