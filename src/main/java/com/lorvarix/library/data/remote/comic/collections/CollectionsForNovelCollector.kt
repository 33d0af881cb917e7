/*
 * A collector that turns each upstream Boolean into one getCollectionsForNovel call on the
 * source's api. It uses the raw token string and fixed user, sort, offset and limit values, then
 * forwards the returned page downstream.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.comic.collections.model.CollectionsResponse
import com.lorvarix.library.data.remote.model.PagingServerResponse
import kotlinx.coroutines.flow.FlowCollector

class CollectionsForNovelCollector(
    private val downstream: FlowCollector<PagingServerResponse<CollectionsResponse>>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val sort: String,
    private val offset: Int,
    private val limit: Int
) : FlowCollector<Boolean> {

    /**
     * The emitted value is never read, so true and false both trigger the request; a failure
     * thrown by the api call propagates to the flow's collector.
     */
    override suspend fun emit(value: Boolean) {
        source.api
            .getCollectionsForNovel(token.token, userId, sort, offset, limit)
            .also { downstream.emit(it) }
    }
}
