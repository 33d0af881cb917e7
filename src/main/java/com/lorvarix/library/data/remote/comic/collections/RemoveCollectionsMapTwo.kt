/*
 * Turns the response flow into a flow of the comics list by collecting upstream into
 * RemoveCollectionsMapTwoCollector.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [upstream] into [RemoveCollectionsMapTwoCollector] */
class RemoveCollectionsMapTwo(
    private val upstream: Flow<BaseResponse>,
    private val comics: List<Comic>
) : Flow<List<Comic>> {
    /**
     * Downstream receives the comics passed in here, not data read from the response.
     */
    override suspend fun collect(collector: FlowCollector<List<Comic>>) =
        upstream.collect(RemoveCollectionsMapTwoCollector(collector, comics))
}
