/*
 * Turns the Boolean check flow into a BaseResponse flow by collecting upstream with a
 * RemoveCollectionsForInvisibleCollector, so each Boolean causes one removal call.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @see `map`
 */
class RemoveCollectionsForInvisibleTransform(
    private val upstream: Flow<Boolean>,
    private val contents: List<Content>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long
) : Flow<BaseResponse> {
    /**
     * The API call runs inside upstream's emit, so an exception thrown by upstream stops the chain
     * before any request is made.
     */
    override suspend fun collect(collector: FlowCollector<BaseResponse>) {
        upstream
            .collect(RemoveCollectionsForInvisibleCollector(collector, contents, source, token, userId))
    }
}
