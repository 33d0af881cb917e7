/*
 * Calls deleteByHash with the given hash, then emits one Unit once that call has returned.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.deleteSearchHash(
    source: DefaultSubscriptionsCacheDataSource,
    hash: Int
) {
    source
        .daoSearch
        .deleteByHash(hash)

    emit(Unit)
}
