/*
 * Maps a Boolean flow to API responses. It makes one visibility request per upstream value,
 * through a collector that holds the contents, the data source and the user id.
 */
package com.lorvarix.library.data.remote.comic.collection

import com.lorvarix.library.data.core.novel.Content
import com.lorvarix.library.data.remote.response.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleCollectionsForInvisibleMapFlow(
    private val upstream: Flow<Boolean>,
    private val contents: List<Content>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val userId: Long
) : Flow<BaseResponse> {

    /**
     * Nothing is requested until this flow is collected, and each new collect runs upstream again
     * and repeats the requests.
     */
    override suspend fun collect(collector: FlowCollector<BaseResponse>) =
        upstream.collect(
            VisibleCollectionsForInvisibleMapCollector(
                collector,
                contents,
                source,
                userId
            )
        )

}
