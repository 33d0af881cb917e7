package io.privonor.johttp

/**
 * A simple value object to enclose a request interceptor.
 *
 * @property interceptor The interceptor that modifies the request.
 */
data class SyncRequestInterceptor(val interceptor: RequestInterceptor) : RequestInterceptorEntry() {
    /**
     * The Sync prefix distinguishes this entry from AsyncRequestInterceptor in printed output.
     */
    override fun toString(): String = "Sync(interceptor=$interceptor)"
}
