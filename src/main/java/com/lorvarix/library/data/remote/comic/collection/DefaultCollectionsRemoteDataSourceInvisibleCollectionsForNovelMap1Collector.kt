/*
 * For every Boolean it receives, sends the stored novels' ids and the user id to
 * source.api.invisibleCollectionsForNovel, then passes the response downstream.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.novel.Novel
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsInvisibleRequest

internal class DefaultCollectionsRemoteDataSourceInvisibleCollectionsForNovelMap1Collector(
    private val downstream: FlowCollector<BaseResponse>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val userId: Long,
    private val novels: List<Novel>,
) : FlowCollector<Boolean> {

    /**
     * The Boolean is ignored: true and false both trigger a request, built anew on each emission.
     */
    override suspend fun emit(value: Boolean) {
        // Ids keep list order: novels with ids 3 and 7 give a request over [3, 7], and an empty
        // list still sends a request.
        val request = CollectionsInvisibleRequest(novels.map { it.id })
        val result = source.api.invisibleCollectionsForNovel(userId, request)
        // Downstream gets the result only after the API call finishes; if the call throws, nothing
        // is emitted.
        downstream.emit(result)
    }
}
