/*
 * On every Boolean it receives, sends the stored comics' ids with the user id to
 * source.api.removeCollections and emits the response downstream.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsRemoveRequest

internal class DefaultCollectionsRemoteDataSourceRemoveCollectionsMap1Collector(
    private val downstream: FlowCollector<BaseResponse>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val userId: Long,
    private val comics: List<Comic>,
) : FlowCollector<Boolean> {

    /**
     * The incoming Boolean is not read, so either value triggers the removal request.
     */
    override suspend fun emit(value: Boolean) {
        // Ids follow list order: comics with ids 5 and 9 make a request over [5, 9], and an empty
        // list still sends one.
        val request = CollectionsRemoveRequest(comics.map { it.id })
        val result = source.api.removeCollections(userId, request)
        // This emit waits for the API call; if the call throws, downstream receives nothing.
        downstream.emit(result)
    }
}
