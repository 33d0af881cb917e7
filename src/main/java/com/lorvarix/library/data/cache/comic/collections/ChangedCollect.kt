/*
 * Collects a nullable changed-entity flow through a ChangedCollector, so this collector receives
 * one single-value flow for each upstream value.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Flow<CollectionsChangedEntity>>.collectChanged(transform: Flow<CollectionsChangedEntity?>, source: DefaultCollectionsCacheDataSource) {
    transform.collect(ChangedCollector(this, source))
}
