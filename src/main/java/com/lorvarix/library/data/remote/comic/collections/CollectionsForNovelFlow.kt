/*
 * A cold Flow that issues one getCollectionsForNovel request for every upstream Boolean and emits
 * each response page. Token, user, sort, offset and limit are fixed per instance, so repeated
 * triggers fetch the same page.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import com.lorvarix.library.data.remote.model.PagingServerResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectionsForNovelFlow(
    private val upstream: Flow<Boolean>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val sort: String,
    private val offset: Int,
    private val limit: Int
) : Flow<PagingServerResponse<CollectionsResponse>> {

    /**
     * Work starts only when collect runs, and each call wraps the given collector in a fresh
     * CollectionsForNovelCollector with its own upstream subscription.
     */
    override suspend fun collect(collector: FlowCollector<PagingServerResponse<CollectionsResponse>>) {
        upstream.collect(
            CollectionsForNovelCollector(
                collector,
                source,
                token,
                userId,
                sort,
                offset,
                limit
            )
        )
    }
}
