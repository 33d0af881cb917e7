/*
 * Collects a nullable search-entity flow through a collector that stores a placeholder for null
 * entries, then passes each entity on to this flow-of-flows collector as a one-item flow.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Flow<CollectionsSearchEntity>>.collectIfNull(
    source: Flow<CollectionsSearchEntity?>,
    hash: Int,
    dataSource: DefaultCollectionsCacheDataSource
) = source.collect(GetStateCollectionsSearchIfNullCollector(this, hash, dataSource))
