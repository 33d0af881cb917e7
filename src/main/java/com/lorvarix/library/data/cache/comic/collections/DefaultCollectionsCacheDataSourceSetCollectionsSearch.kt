/*
 * Saves a search query keyed by its hash through the search DAO, then emits one Unit after the
 * insert finishes.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Unit>.setCollectionsSearch(
    source: DefaultCollectionsCacheDataSource,
    hash: Int,
    query: String
) {
    val dao = source.daoSearch
    dao.insertSearch(CollectionsSearchEntity(hash, query))

    emit(Unit)
}
