package io.privonor.johttp

/**
 * Changes a raw response after it is received and before its body is parsed. Runs on the IO thread
 * of the call.
 */
fun interface ResponseInterceptor {
    fun intercept(response: RawResponse): RawResponse
}
