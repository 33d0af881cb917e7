package io.privonor.johttp

/**
 * What an asynchronous response interceptor works on: the raw response as received (or as the
 * steps before it left it).
 */
class ResponseTransformerScope internal constructor(val response: RawResponse)
