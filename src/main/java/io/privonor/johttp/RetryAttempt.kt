package io.privonor.johttp

internal class RetryAttempt(
    private val call: Call,
    private val attempt: Int,
    private val onResponse: ((Response) -> Unit)?,
    private val onError: ((HttpError) -> Unit)?,
) : () -> Unit {
    override operator fun invoke() {
        // Runs the next attempt number with the same callbacks as the failed one.
        call.execute(attempt + 1, onResponse, onError)
    }
}
