/*
 * Turns each nullable changed entity from upstream into a one-item flow and emits that flow to the
 * wrapped collector.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class ChangedCollector(
        private val collector: FlowCollector<Flow<CollectionsChangedEntity>>,
        private val source: DefaultCollectionsCacheDataSource
) : FlowCollector<CollectionsChangedEntity?> {

    override suspend fun emit(value: CollectionsChangedEntity?) {
        // A null value becomes a new default entity, passed to daoChanged.insertChanged before
        // wrapping; apply returns that entity.
        val entity = value ?: run {
            CollectionsChangedEntity().apply { source.daoChanged.insertChanged(this) }
        }

        val flow = flow { emit(entity) }
        collector.emit(flow)
    }
}
