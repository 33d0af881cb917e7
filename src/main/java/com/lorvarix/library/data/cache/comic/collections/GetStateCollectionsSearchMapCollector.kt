/*
 * Maps each search entity to its query string and emits that string to the wrapped collector.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import kotlinx.coroutines.flow.FlowCollector

internal class GetStateCollectionsSearchMapCollector(private val collector: FlowCollector<String>) :
    FlowCollector<CollectionsSearchEntity> {
    override suspend fun emit(value: CollectionsSearchEntity) = collector.emit(value.query)
}
