/*
 * Turns a flow of responses into a flow of the fixed novels list by collecting upstream into
 * InvisibleCollectionsForNovelMapTwoCollector.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [upstream] into [InvisibleCollectionsForNovelMapTwoCollector] */
class InvisibleCollectionsForNovelMapTwo(
    private val upstream: Flow<BaseResponse>,
    private val novels: List<Novel>
) : Flow<List<Novel>> {
    /**
     * The content of each response is not passed on; only its arrival causes an emission.
     */
    override suspend fun collect(collector: FlowCollector<List<Novel>>) =
        upstream.collect(InvisibleCollectionsForNovelMapTwoCollector(collector, novels))
}
