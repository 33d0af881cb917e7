package io.privonor.johttp

/**
 * The request an asynchronous request interceptor edits. The interceptor changes it through these
 * calls and then calls its completion function; the call goes on with [build].
 */
class Builder internal constructor(private var request: Request) {
    fun header(name: String, value: String) = apply { request = request.withHeader(name, value) }

    fun headers(vararg headers: Pair<String, String>) = apply { request = request.withHeaders(*headers) }

    fun build(): Request = request
}
