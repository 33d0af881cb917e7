/*
 * Deletes the stored search for the hash and then emits Unit once, only after the deletion
 * returns.
 */
package com.lorvarix.library.data.cache.comic.collections

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Unit>.emitInitialization(
    dataSource: DefaultCollectionsCacheDataSource,
    hash: Int
) {
    dataSource.daoSearch.deleteSearch(hash)
    emit(Unit)
}
