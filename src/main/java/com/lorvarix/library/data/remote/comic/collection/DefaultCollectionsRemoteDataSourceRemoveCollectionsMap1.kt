/*
 * Turns each Boolean from the upstream flow into one BaseResponse through a new collector, which
 * calls removeCollections with the user id and the stored comics.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic

internal class DefaultCollectionsRemoteDataSourceRemoveCollectionsMap1(
    private val upstream: Flow<Boolean>,
    private val source: DefaultCollectionsRemoteDataSource,
    private val userId: Long,
    private val comics: List<Comic>,
) : Flow<BaseResponse> {

    /**
     * Collection is lazy: the request happens only when collect runs, and repeated collects repeat
     * it, each with its own collector.
     */
    override suspend fun collect(collector: FlowCollector<BaseResponse>) = upstream.collect(
        DefaultCollectionsRemoteDataSourceRemoveCollectionsMap1Collector(
            collector,
            source,
            userId,
            comics
        )
    )
}
