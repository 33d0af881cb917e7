/*
 * Lazily maps a search-entity flow to its query strings. Each collect call starts a new collection
 * of the source and routes every entity through GetStateCollectionsSearchMapCollector.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetStateCollectionsSearchMapFlow(
    private val source: Flow<CollectionsSearchEntity>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        source.collect(GetStateCollectionsSearchMapCollector(collector))
}
