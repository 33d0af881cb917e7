package io.privonor.johttp

/**
 * Changes a request before it is sent, e.g. adds headers. Runs on the IO thread of the call.
 */
fun interface RequestInterceptor {
    fun intercept(request: Request): Request
}
