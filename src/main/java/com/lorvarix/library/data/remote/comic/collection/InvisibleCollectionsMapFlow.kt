/*
 * Applies InvisibleCollectionsMapCollector to every page from upstream, so the collector receives
 * a PagingResponse of Content. Mapping exceptions propagate out of collect.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvisibleCollectionsMapFlow(private val upstream: Flow<PagingResponse<CollectionsResponse>>): Flow<PagingResponse<Content>> {

    override suspend fun collect(collector: FlowCollector<PagingResponse<Content>>) {
        upstream.collect(
            InvisibleCollectionsMapCollector(collector)
        )
    }
}
