/*
 * Adapts the Boolean check flow into a BaseResponse flow by collecting upstream into a
 * RemoveCollectionsMapOneCollector. That collector carries the downstream collector, source,
 * token, user id and comics.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [upstream] into [RemoveCollectionsMapOneCollector] */
class RemoveCollectionsMapOne(
    private val upstream: Flow<Boolean>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val comics: List<Comic>
) : Flow<BaseResponse> {
    /**
     * A new collector is made for each collect call, and upstream is collected anew each time.
     */
    override suspend fun collect(collector: FlowCollector<BaseResponse>) =
        upstream.collect(RemoveCollectionsMapOneCollector(collector, source, token, userId, comics))
}
