package io.privonor.johttp

/**
 * A simple value object to enclose a response interceptor.
 *
 * @property interceptor The interceptor applied to the response.
 */
data class SyncResponseInterceptor(val interceptor: ResponseInterceptor) : ResponseInterceptorEntry() {
    /**
     * The Sync prefix distinguishes this entry from AsyncResponseInterceptor in printed output.
     */
    override fun toString(): String = "Sync(interceptor=$interceptor)"
}
