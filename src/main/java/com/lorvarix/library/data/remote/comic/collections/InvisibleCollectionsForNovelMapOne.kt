/*
 * Adapts a flow of Boolean values into a flow of BaseResponse by collecting upstream into an
 * InvisibleCollectionsForNovelMapOneCollector. That collector gets the caller's collector along
 * with the data source, token, user id and novels. Nothing runs until collect is called.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [upstream] into [InvisibleCollectionsForNovelMapOneCollector] */
class InvisibleCollectionsForNovelMapOne(
    private val upstream: Flow<Boolean>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val token: AuthToken,
    private val userId: Long,
    private val novels: List<Novel>
) : Flow<BaseResponse> {
    /**
     * Each collect call builds a new collector and collects upstream again, so any upstream work
     * repeats for every downstream collector.
     */
    override suspend fun collect(collector: FlowCollector<BaseResponse>) =
        upstream.collect(
            InvisibleCollectionsForNovelMapOneCollector(
                collector,
                source,
                token,
                userId,
                novels
            )
        )
}
