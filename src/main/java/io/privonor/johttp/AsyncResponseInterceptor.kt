package io.privonor.johttp

import io.privonor.utils.Time

/**
 * A specialized interceptor type for executing asynchronous tasks after a response is received.
 * It encapsulates a modification function and a timeout.
 *
 * @param interceptor The transformer function that will modify the response asynchronously.
 * @param timeout The maximum duration to wait for the async modification to complete.
 */
data class AsyncResponseInterceptor(
    val interceptor: ResponseTransformerScope.(java.util.function.Function<RawResponse, RawResponse>, ((Exception) -> Unit)) -> Unit,
    val timeout: Time
) : ResponseInterceptorEntry() {
    /**
     * The interceptor receives a success function and an error callback, and the Async prefix
     * marks it in printed output.
     */
    override fun toString(): String = "Async(interceptor=$interceptor, timeout=$timeout)"
}
