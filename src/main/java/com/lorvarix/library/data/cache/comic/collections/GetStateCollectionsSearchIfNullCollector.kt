/*
 * Turns each nullable search entity into a one-item flow and sends it to the wrapped collector. A
 * null becomes a new entity with the given hash and an empty query, which is inserted through the
 * data source's search DAO first.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class GetStateCollectionsSearchIfNullCollector(
    private val collector: FlowCollector<Flow<CollectionsSearchEntity>>,
    private val hash: Int,
    private val dataSource: DefaultCollectionsCacheDataSource
) : FlowCollector<CollectionsSearchEntity?> {
    override suspend fun emit(value: CollectionsSearchEntity?) {
        // A missing entry is stored as an empty search before being emitted.
        val result = if (value == null) {
            val entity = CollectionsSearchEntity(
                hash = hash,
                query = ""
            )
            // The insert finishes before the wrapping flow is emitted. If it throws, the exception
            // leaves emit and nothing is sent downstream.
            dataSource.daoSearch.insertSearch(entity)
            flow { emit(entity) }
        } else {
            flow { emit(value) }
        }
        collector.emit(result)
    }
}
