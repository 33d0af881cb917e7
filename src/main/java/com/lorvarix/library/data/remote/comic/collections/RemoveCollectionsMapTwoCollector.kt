/*
 * Emits the same comics list once for each upstream response and ignores what the response
 * contains.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.FlowCollector

/** Emits [comics] into [collector] for each response */
class RemoveCollectionsMapTwoCollector(
    private val collector: FlowCollector<List<Comic>>,
    private val comics: List<Comic>
) : FlowCollector<BaseResponse> {
    /**
     * With one response upstream, downstream receives exactly one list.
     */
    override suspend fun emit(value: BaseResponse) =
        collector.emit(comics)
}
