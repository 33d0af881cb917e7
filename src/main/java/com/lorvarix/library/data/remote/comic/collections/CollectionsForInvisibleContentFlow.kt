/*
 * A cold Flow adapter: each collect subscribes to the upstream pages anew and runs every page
 * through CollectionsForInvisibleContentCollector, so Content pages come out one for one and in
 * order.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.core.paging.PagingResponse
import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectionsForInvisibleContentFlow(
    private val upstream: Flow<PagingResponse<CollectionsResponse>>
) : Flow<PagingResponse<Content>> {

    override suspend fun collect(collector: FlowCollector<PagingResponse<Content>>) {
        upstream.collect(CollectionsForInvisibleContentCollector(collector))
    }
}
