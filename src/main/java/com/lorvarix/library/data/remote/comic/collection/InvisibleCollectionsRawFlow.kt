/*
 * For each Boolean from the source, asks the remote API to make the given comics invisible for one
 * user and emits the response, whatever the Boolean's value.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.comic.collection.model.CollectionsInvisibleRequest

internal class InvisibleCollectionsRawFlow(
    private val source: Flow<Boolean>,
    private val remote: DefaultCollectionsRemoteDataSource,
    private val userId: Long,
    private val comics: List<Comic>
) : Flow<BaseResponse> {
    override suspend fun collect(collector: FlowCollector<BaseResponse>) {
        source.collect {
            // Only comic ids are sent, in list order; an empty list still makes a request, and an
            // exception from the call ends collection.
            val result = remote.api.invisibleCollections(
                userId,
                CollectionsInvisibleRequest(comics.map { it.id })
            )

            collector.emit(result)
        }
    }
}
