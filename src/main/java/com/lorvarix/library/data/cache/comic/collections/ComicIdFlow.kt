/*
 * Maps a flow of changed entities to their comic ids; each collect call starts a new upstream
 * collection through ComicIdCollector.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ComicIdFlow(

        private val upstream: Flow<CollectionsChangedEntity>

) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(ComicIdCollector(collector))
    }
}
