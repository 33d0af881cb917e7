package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that observes [PagingResponse] containing [CollectionsResponse] items,
 * maps them to [Novel] and emits the mapped items.
 *
 * @property upstream upstream flow of [PagingResponse] with [CollectionsResponse].
 */
internal class NovelCollectionsFlow(
    private val upstream: Flow<PagingResponse<CollectionsResponse>>,
) : Flow<PagingResponse<Novel>> {

    /**
     * Each collect re-collects upstream with a fresh mapping collector, so nothing is cached
     * between collections and mapping runs in the collector's coroutine.
     */
    override suspend fun collect(collector: FlowCollector<PagingResponse<Novel>>) {
        upstream.collect(NovelCollectionsCollector(collector))
    }
}
