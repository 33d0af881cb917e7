package io.privonor.johttp

/**
 * One step of a client's response chain: a [SyncResponseInterceptor] or an
 * [AsyncResponseInterceptor]. Steps run in the order they were added.
 */
sealed class ResponseInterceptorEntry
