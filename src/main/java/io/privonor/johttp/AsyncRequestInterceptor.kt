package io.privonor.johttp

import io.privonor.utils.Time

/**
 * A specialized interceptor type for executing asynchronous tasks before a request is sent.
 * It encapsulates a modification function and a timeout.
 *
 * @param interceptor The builder function that will modify the request asynchronously.
 * @param timeout The maximum duration to wait for the async modification to complete.
 */
data class AsyncRequestInterceptor(
    val interceptor: Builder.(() -> Unit) -> Unit,
    val timeout: Time
) : RequestInterceptorEntry() {
    /**
     * The Async prefix and the timeout let printed chains tell this entry apart from
     * SyncRequestInterceptor.
     */
    override fun toString(): String = "Async(interceptor=$interceptor, timeout=$timeout)"
}
