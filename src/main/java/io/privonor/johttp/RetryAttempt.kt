/*
 * Starts the next attempt of a call and forwards the same response and error callbacks.
 */
package io.privonor.johttp

internal class RetryAttempt<T : Any>(
    private val call: Call<T>,
    private val attempt: Int,
    private val onResponse: ((Response<T>) -> Unit)?,
    private val onError: ((HttpError) -> Unit)?,
) : () -> Unit {
    override operator fun invoke() {
        // The attempt number goes up by one for each retry.
        call.execute(attempt + 1, onResponse, onError)
    }
}
