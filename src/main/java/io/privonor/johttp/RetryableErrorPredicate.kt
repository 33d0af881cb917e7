package io.privonor.johttp

/**
 * Defines the conditions under which a request should be retried.
 * By default, this is triggered by timeout, network, unknown, or 5xx server errors.
 */
internal object RetryableErrorPredicate : (Int, HttpError) -> Boolean {
    /**
     * The attempt number is not used here. HTTP codes 500 to 599 retry, while other codes and
     * unlisted error types never do.
     */
    override fun invoke(attempt: Int, error: HttpError): Boolean {
        return when (error) {
            is HttpError.Timeout -> true
            is HttpError.Network -> true
            is HttpError.Unknown -> true
            is HttpError.Http -> error.code in 500..599
            else -> false
        }
    }
}
