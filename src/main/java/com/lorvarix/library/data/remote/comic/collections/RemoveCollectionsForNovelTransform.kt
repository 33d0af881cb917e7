/*
 * Lifts a Boolean flow into a BaseResponse flow for novel removal. Upstream is wired to a
 * RemoveCollectionsForNovelCollector built from the stored source, token, userId and novels.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @see `map`
 */
class RemoveCollectionsForNovelTransform(
    private val upstream: Flow<Boolean>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val novels: List<Novel>
) : Flow<BaseResponse> {
    /**
     * A new collector is created on each collect, so every collection runs upstream again and
     * repeats the removal call.
     */
    override suspend fun collect(collector: FlowCollector<BaseResponse>) {
        upstream
            .collect(RemoveCollectionsForNovelCollector(collector, source, token, userId, novels))
    }
}
