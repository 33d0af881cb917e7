/*
 * Hands one HTTP error to an optional callback, then clears the call.
 */
package io.privonor.johttp

internal class ErrorDelivery(
    private val callback: ((HttpError) -> Unit)?,
    private val error: HttpError,
    private val call: Call<*>,
) : () -> Unit {
    override operator fun invoke() {
        callback?.invoke(error)
        // The call is cleared even when no callback was supplied.
        call.clear()
    }
}
