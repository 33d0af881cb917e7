package io.privonor.johttp

/**
 * One step of a client's request chain: a [SyncRequestInterceptor] or an
 * [AsyncRequestInterceptor]. Steps run in the order they were added.
 */
sealed class RequestInterceptorEntry
