/*
 * Turns each Boolean from the upstream flow into one BaseResponse by handing it to a new
 * collector, which calls invisibleCollectionsForNovel with the user id and the stored novels.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel

internal class DefaultCollectionsRemoteDataSourceInvisibleCollectionsForNovelMap1(
    private val upstream: Flow<Boolean>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val userId: Long,
    private val novels: List<Novel>,
) : Flow<BaseResponse> {

    /**
     * Nothing runs until collect is called, and every collect builds a fresh collector, so
     * collecting this flow twice repeats the API requests.
     */
    override suspend fun collect(collector: FlowCollector<BaseResponse>) = upstream.collect(
        DefaultCollectionsRemoteDataSourceInvisibleCollectionsForNovelMap1Collector(
            collector,
            source,
            userId,
            novels
        )
    )
}
